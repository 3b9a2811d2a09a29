/*
 * Fetches movie detail by passing the id as the only entry of a parameter map to getMovieDetail.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.io

class ChooseMovieRequest(private val id: String) : suspend () -> NetResult {
    override suspend fun invoke(): NetResult {
        val params = HashMap<String, Any>().apply { put("id", id) }
        return io.getMovieDetail(params)
    }
}
