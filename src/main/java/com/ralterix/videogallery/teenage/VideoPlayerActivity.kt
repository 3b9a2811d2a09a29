/*
 * Plays one film in a plain VideoView: start packs the film's id and title into the intent, and
 * onCreate reads them back, asks for the film's details in the activity's lifecycle scope and
 * plays the address that comes with them. On a failed request or an empty address nothing is shown
 * and the view stays blank.
 */
package com.ralterix.videogallery.teenage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import kotlinx.coroutines.launch

/**
 * Plays a film of the teenage list: its play address (jump_url) comes with the film's details.
 */
class VideoPlayerActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, movie: MovieBean) {
            context.startActivity(
                Intent(context, VideoPlayerActivity::class.java).putExtra("id", movie.id).putExtra("title", movie.title)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val videoView = VideoView(this)
        setContentView(videoView)
        lifecycleScope.launch {
            // A missing id extra reads as 0, so the request asks for id "0"; lifecycleScope
            // cancels this coroutine when the activity is destroyed, so a late answer never
            // reaches a dead view.
            val result = executeRequest { io.getMovieDetail(hashMapOf("id" to intent.getIntExtra("id", 0).toString())) }
            if (result is ResultSuccess && result.data.jump_url.isNotEmpty()) {
                videoView.setVideoURI(Uri.parse(result.data.jump_url))
                videoView.start()
            }
        }
    }
}
