package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.getApiService

class SearchLimitRequest(private val limit: String?) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val map = HashMap<String, String>()
        // A null value sends an empty parameter map.
        limit?.let {
            map["limit"] = it
        }
        return getApiService().getSearchKeywords(map)
    }
}
