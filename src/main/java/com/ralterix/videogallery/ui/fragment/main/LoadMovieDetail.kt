package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.executeRequest

/**
 * 获取电影详情
 *
 * @param movieId 电影id
 */
suspend fun loadMovieDetail(
    movieId: Int
) = executeRequest {
    // Passes the Int id unchanged to fetchMovieById inside executeRequest.
    fetchMovieById(movieId)
}
