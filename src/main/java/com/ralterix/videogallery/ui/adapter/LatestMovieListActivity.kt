/*
 * Passes a movie group between screens as JSON: startActivity serializes the list with Gson into
 * an extra, and onCreate parses it back into MovieBean objects, titles the screen with the group
 * name and shows the movies in a two-column grid whose taps open the detail page.
 */
package com.ralterix.videogallery.ui.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralterix.videogallery.net.bean.MovieBean

/** A home group's "更多": the group's movies in a 2-column grid, under its name; a tap opens a movie. */
class LatestMovieListActivity : AppCompatActivity() {
    companion object {
        fun startActivity(context: Context, groupName: String, movies: ArrayList<MovieBean>) {
            context.startActivity(Intent(context, LatestMovieListActivity::class.java)
                .putExtra("group_name", groupName).putExtra("movies", Gson().toJson(movies)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("group_name")
        // The TypeToken keeps the element type, so Gson builds MovieBean items rather than maps.
        val movies: ArrayList<MovieBean> = Gson().fromJson(intent.getStringExtra("movies"), object : TypeToken<ArrayList<MovieBean>>() {}.type)
        val movieAdapter = MovieAdapter(movies)
        // position indexes the same list the adapter holds, so movies[position] is the tapped
        // movie.
        movieAdapter.setOnItemClickListener { _, _, position ->
            MovieDetailUtil.goto(this, MovieItemBean(MOVIE_DETAIL_SOURCE_LATEST_RELEASE, movies[position].id))
        }
        setContentView(RecyclerView(this).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = movieAdapter
        })
    }
}
