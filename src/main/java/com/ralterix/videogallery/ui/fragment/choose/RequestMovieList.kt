/*
 * Builds the movie-list query and calls io.getMovieList: page, pageSize and sortBy are always
 * sent, and each other filter only when it is non-null.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.io

suspend fun requestMovieList(
    page: String,
    pageSize: String,
    videoTypeId: String?,
    typeId: String?,
    areaId: String?,
    yearId: String?,
    title: String?,
    sortType: String?,
    sortBy: String
): BaseResponse<MovieResp> {
    val params: HashMap<String?, String?> = HashMap<String?, String?>()
    params.put("page", page)
    params.put("pageSize", pageSize)
    // A null filter is left out of the map rather than sent as null; for example, with only areaId
    // set the map holds page, pageSize, areaId and sortBy.
    if (videoTypeId != null) {
        params.put("videoTypeId", videoTypeId)
    }
    if (typeId != null) {
        params.put("typeId", typeId)
    }
    if (areaId != null) {
        params.put("areaId", areaId)
    }
    if (yearId != null) {
        params.put("yearId", yearId)
    }
    if (title != null) {
        params.put("title", title)
    }
    if (sortType != null) {
        params.put("sortType", sortType)
    }
    params.put("sortBy", sortBy)
    val response = io.getMovieList(params)
    return response
}
