package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.getIo

class VideoTypeFetchLambda(
    private val videoTypeId: String
) {

    suspend fun invoke(): Any? {
        val params = HashMap<String, String>()
        // An empty id sends no videoTypeId key, rather than an empty value.
        if (videoTypeId.isNotEmpty()) {
            params["videoTypeId"] = videoTypeId
        }
        return getIo().fetchMovieTypes(params)
    }
}
