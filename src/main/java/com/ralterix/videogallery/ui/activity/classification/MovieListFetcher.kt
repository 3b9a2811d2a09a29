/*
 * Builds the query map for one movie-list request from the constructor values and passes it to the
 * API service's getMovieList, returning that call's result.
 */
package com.ralterix.videogallery.ui.activity.classification

import com.ralterix.videogallery.net.RetrofitClient

class MovieListFetcher(
    private val page: String,
    private val pageSize: String,
    private val videoTypeId: String?,
    private val typeId: String?,
    private val areaId: String?,
    private val yearId: String?,
    private val title: String?,
    private val sortType: String,
    private val sortBy: String
) {
    /**
     * Null filters are left out of the map rather than stored as null, so with only typeId set the
     * map holds five keys; fetch is suspend and must run in a coroutine.
     */
    suspend fun fetch() = HashMap<String?, Any?>().apply {
        put("page", page)
        put("pageSize", pageSize)
        videoTypeId?.let { put("videoTypeId", it) }
        typeId?.let { put("typeId", it) }
        areaId?.let { put("areaId", it) }
        yearId?.let { put("yearId", it) }
        title?.let { put("title", it) }
        put("sortType", sortType)
        put("sortBy", sortBy)
    }.let {
        RetrofitClient.getApiService().getMovieList(it)
    }
}
