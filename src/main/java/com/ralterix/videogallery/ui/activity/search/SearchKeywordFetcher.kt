package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.executeRequest

/**
 * The keyword is passed to SearchLimitRequest, where it is sent under the "limit" key.
 */
class SearchKeywordFetcher(private val keyword: String) : suspend () -> com.ralterix.videogallery.net.NetResult {
    override suspend fun invoke(): com.ralterix.videogallery.net.NetResult = executeRequest(SearchLimitRequest(keyword))
}
