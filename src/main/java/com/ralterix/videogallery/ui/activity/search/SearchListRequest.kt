/*
 * Builds the query map for a paged search and sends it through io.searchList. Page, page size and
 * both sort fields are always sent; each filter (video type, type, area, year, title) is sent only
 * when it is non-null.
 */
package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.io

/**
 * 搜索结果请求参数
 */
class SearchListRequest(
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
     * A new map is built on every call, so one request object can be invoked again. For example,
     * title = null with yearId = "5" sends a yearId key and no title key.
     */
    suspend operator fun invoke() = run {
        val map = HashMap<String, String>()
        map["page"] = page
        map["pageSize"] = pageSize
        videoTypeId?.let { map["videoTypeId"] = it }
        typeId?.let { map["typeId"] = it }
        areaId?.let { map["areaId"] = it }
        yearId?.let { map["yearId"] = it }
        title?.let { map["title"] = it }
        map["sortType"] = sortType
        map["sortBy"] = sortBy
        io.searchList(map)
    }
}
