/*
 * A greenDAO entity for one browsing-history row: a movie's display fields plus the time it was
 * recorded. The getters and setters read and write the fields directly, with no checks or
 * conversion. A row built with the empty constructor has a null movieId, zero date and score, and
 * null strings until the setters fill them.
 */
package com.ralterix.videogallery.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One watched movie in the browsing history. The key is the movie id, so a movie has one row.
 */
@Entity
public class HistoryDbBean {

    /**
     * The key is boxed, so unlike date and movieScore it can be null.
     */
    @Id
    private Long movieId;
    /**
     * This field is primitive, so a row always has a date; it is 0 unless set.
     */
    private long date;
    private String movieCoverUrl;
    private String movieTitle;
    /**
     * The score is a float and is 0.0 until set; the code places no range on it.
     */
    private float movieScore;
    /**
     * This and the string fields below may be null, since nothing here requires a value.
     */
    private String videoTypeName;
    private String movieType;
    private String movieYear;
    private String movieArea;
    private String moviePerformer;

    /**
     * Assigns each argument to the field of the same name with no checks, so a null movieId or
     * null strings are kept as given.
     */
    public HistoryDbBean(Long movieId, long date, String movieCoverUrl, String movieTitle, float movieScore,
            String videoTypeName, String movieType, String movieYear, String movieArea, String moviePerformer) {
        this.movieId = movieId;
        this.date = date;
        this.movieCoverUrl = movieCoverUrl;
        this.movieTitle = movieTitle;
        this.movieScore = movieScore;
        this.videoTypeName = videoTypeName;
        this.movieType = movieType;
        this.movieYear = movieYear;
        this.movieArea = movieArea;
        this.moviePerformer = moviePerformer;
    }

    public HistoryDbBean() {
    }

    public Long getMovieId() {
        return this.movieId;
    }

    public void setMovieId(Long movieId) {
        this.movieId = movieId;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getMovieCoverUrl() {
        return this.movieCoverUrl;
    }

    public void setMovieCoverUrl(String movieCoverUrl) {
        this.movieCoverUrl = movieCoverUrl;
    }

    public String getMovieTitle() {
        return this.movieTitle;
    }

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public float getMovieScore() {
        return this.movieScore;
    }

    public void setMovieScore(float movieScore) {
        this.movieScore = movieScore;
    }

    public String getVideoTypeName() {
        return this.videoTypeName;
    }

    public void setVideoTypeName(String videoTypeName) {
        this.videoTypeName = videoTypeName;
    }

    public String getMovieType() {
        return this.movieType;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }

    public String getMovieYear() {
        return this.movieYear;
    }

    public void setMovieYear(String movieYear) {
        this.movieYear = movieYear;
    }

    public String getMovieArea() {
        return this.movieArea;
    }

    public void setMovieArea(String movieArea) {
        this.movieArea = movieArea;
    }

    public String getMoviePerformer() {
        return this.moviePerformer;
    }

    public void setMoviePerformer(String moviePerformer) {
        this.moviePerformer = moviePerformer;
    }
}
