package com.ralterix.videogallery.ui.activity.collect

import android.os.Bundle
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.utils.Utils

/**
 * Opens a page by its path with the arguments the caller puts into a Bundle. The app has one movie
 * page, DetailActivity, which serves both the movie and the season path; a season's dramaId is its id.
 */
class AppRouter private constructor() {
    object RouterPath {
        const val PLAYER_MOVIE_PAGE = "/player/movie"
        const val SEASON_PAGE = "/player/season"
    }

    fun navigation(path: String, args: (Bundle) -> Unit) {
        val bundle = Bundle().also(args)
        val id = if (path == RouterPath.SEASON_PAGE) bundle.getString("dramaId") else bundle.getString("id")
        DetailActivity.start(Utils.getTopActivityOrApp(), id ?: "")
    }

    companion object {
        private val instance = AppRouter()

        @JvmStatic
        fun getInstance() = instance
    }
}
