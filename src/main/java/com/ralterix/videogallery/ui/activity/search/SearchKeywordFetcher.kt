package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.executeRequest

/**
 * The limit is passed to SearchLimitRequest, which sends it under the "limit" key.
 */
class SearchKeywordFetcher(private val limit: String?) : suspend () -> com.ralterix.videogallery.net.NetResult<com.ralterix.videogallery.net.bean.MovieResp> {
    override suspend fun invoke(): com.ralterix.videogallery.net.NetResult<com.ralterix.videogallery.net.bean.MovieResp> = executeRequest(SearchLimitRequest(limit))
}
