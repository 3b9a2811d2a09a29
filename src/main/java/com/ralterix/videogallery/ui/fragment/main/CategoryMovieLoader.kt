/*
 * Pairs a category id and type with executeRequest, turning the raw category request into a
 * NetResult that the dispatchers can route.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.bean.RankMovieResp
import com.ralterix.videogallery.net.executeRequest

/**
 * 分类电影列表加载 lambda，封装 API 请求
 */
class CategoryMovieLoader(
    private val cateId: String,
    private val cateType: String
) : suspend () -> NetResult<RankMovieResp> {

    override suspend fun invoke() = executeRequest(CategoryMovieRequest(cateId, cateType))
}
