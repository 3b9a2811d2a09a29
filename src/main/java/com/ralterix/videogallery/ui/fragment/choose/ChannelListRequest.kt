package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.executeRequest

/**
 * Every query field is a string, page and pageSize included, and is passed to requestMovieList
 * unchanged.
 */
class ChannelListRequest(
    private val page: String,
    private val pageSize: String,
    private val videoTypeId: String,
    private val type: String,
    private val area: String,
    private val year: String,
    private val title: String,
    private val sortType: String,
    private val sortBy: String,
) : suspend () -> NetResult<*> {
    override suspend fun invoke(): NetResult<*> =
        executeRequest { requestMovieList(page, pageSize, videoTypeId, type, area, year, title, sortType, sortBy) }
}
