package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.net.executeRequest

/**
 * Binds a tag to a reusable suspend function that runs VideoTypeFetchLambda through executeRequest
 * each time it is invoked.
 */
class FetchWithQuery(private val tag: String) : suspend () -> NetResult<HappyHomeMovieResp> {
    override suspend fun invoke() = executeRequest(VideoTypeFetchLambda(tag))
}
