package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.executeRequest

/**
 * One page of the movie list with the given filters; a null filter is left out of the request.
 */
class ChooseRequest(
    private val page: String,
    private val pageSize: String,
    private val videoTypeId: String?,
    private val typeId: String?,
    private val areaId: String?,
    private val yearId: String?,
    private val title: String?,
    private val sortType: String?,
    private val sortBy: String,
) : suspend () -> NetResult<MovieResp> {
    override suspend fun invoke(): NetResult<MovieResp> = executeRequest {
        requestMovieList(page, pageSize, videoTypeId, typeId, areaId, yearId, title, sortType, sortBy)
    }
}
