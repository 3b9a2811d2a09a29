package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.executeRequest

/**
 * Every filter is passed as a string. The order must match SearchListRequest's positional
 * parameters, or values land in the wrong fields.
 */
suspend fun searchRequestCoroutine(keyword: String, type: String, area: String, year: String, genre: String, language: String, sort: String, pageSize: String, pageNum: String): NetResult<MovieResp> {
    return executeRequest {
    SearchListRequest(
        keyword,
        type,
        area,
        year,
        genre,
        language,
        sort,
        pageSize,
        pageNum,
    )
    }
}
