/*
 * Stores search parameters as a suspend function. Each call builds a SearchListRequest from the
 * nine stored values in order, invokes it, and returns the outcome wrapped by executeRequest as a
 * NetResult<MovieResp>. Every invocation sends a new request with the same values.
 */
package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.executeRequest

class SearchRequestCoroutine(
    private val page: String,
    private val pageSize: String,
    private val videoTypeId: String?,
    private val typeId: String?,
    private val areaId: String?,
    private val yearId: String?,
    private val title: String?,
    private val sortType: String,
    private val sortBy: String
) : suspend () -> NetResult<MovieResp> {
    override suspend fun invoke(): NetResult<MovieResp> {
        return executeRequest {
        SearchListRequest(
            page,
            pageSize,
            videoTypeId,
            typeId,
            areaId,
            yearId,
            title,
            sortType,
            sortBy,
        )()
        }
    }
}
