/*
 * Issues the category movie query through getIo().requestMovies and returns the raw BaseResponse
 * that CategoryMovieLoader wraps.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.bean.RankMovieResp
import com.ralterix.videogallery.net.getIo

/**
 * 分类电影列表请求 lambda
 *
 * @param cateId 分类 ID
 * @param cateType 分类类型
 */
class CategoryMovieRequest(
    private val cateId: String,
    private val cateType: String
) : suspend () -> BaseResponse<RankMovieResp> {

    /**
     * A new map is built on each call, so repeated invocations share no state.
     */
    override suspend fun invoke() = getIo().requestMovies(HashMap<String, String>().apply {
        put("cateId", cateId)
        put("cateType", cateType)
    })
}
