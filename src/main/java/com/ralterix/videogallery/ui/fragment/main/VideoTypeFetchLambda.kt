/*
 * Fetches movie types as a suspend function and sends videoTypeId only when it is non-empty.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.net.io

class VideoTypeFetchLambda(
    private val videoTypeId: String
) : suspend () -> BaseResponse<HappyHomeMovieResp> {

    override suspend fun invoke(): BaseResponse<HappyHomeMovieResp> {
        val params = HashMap<String, String>()
        // With an empty id, the request goes out with no parameters at all.
        if (videoTypeId.isNotEmpty()) {
            params["videoTypeId"] = videoTypeId
        }
        return io.fetchMovieTypes(params)
    }
}
