package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.executeRequest

/**
 * The keyword is passed to SearchLimitRequest, where it is sent under the "limit" key.
 */
class SearchKeywordFetcher(private val keyword: String?) : suspend () -> com.ralterix.videogallery.net.NetResult<com.ralterix.videogallery.net.bean.MovieResp> {
    override suspend fun invoke(): com.ralterix.videogallery.net.NetResult<com.ralterix.videogallery.net.bean.MovieResp> = executeRequest(SearchLimitRequest(keyword))
}
