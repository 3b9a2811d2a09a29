/*
 * Immutable value holder for one movie entry with a float score.
 */
package com.ralterix.videogallery.net.bean

data class HotMovieChildBean(
    val date: String,
    val id: Int,
    val logo: String,
    val score: Float,
    val title: String
)
