/*
 * Builds the query map for the search keyword endpoint and adds the limit only when it is
 * non-null, so a null limit sends an empty map.
 */
package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.getApiService

class SearchLimitRequest(private val limit: String?) : suspend () -> BaseResponse<MovieResp> {
    override suspend fun invoke(): BaseResponse<MovieResp> {
        val map = HashMap<String, String>()
        limit?.let {
            map["limit"] = it
        }
        return getApiService().getSearchKeywords(map)
    }
}
