/*
 * Sends a movie id as the single "id" entry to getMovieDetail.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.getIo

internal suspend fun fetchMovieDetail(movieId: String) = getIo().getMovieDetail(hashMapOf<String, String>().apply {
    put("id", movieId)
})
