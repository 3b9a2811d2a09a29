/*
 * Stores a successful home response by type code: 0 sets the head movie and loaded, and any other
 * code replaces items and sets refreshing, the two flags awaitDataThenRefresh waits on.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.ad.util.LogUtil
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeMovieResp

/**
 * 首页接口成功回调，更新数据与加载状态
 */
class HomeDataSuccessHandler(
    private val fragment: LatestMainChildFragment,
    private val requestType: Int
) : Function1<Any?, Unit>{
    override fun invoke(p1: Any?): Unit {
            when (requestType) {
                0 -> { // HomeHeadMovie
                    // The cast throws ClassCastException if the payload does not match the type
                    // code.
                    val data = p1 as HomeHeadMovieResp
                    fragment.headMovie = data
                    LogUtil.e(fragment.TAG, "HomeHeadMovie获取成功")
                    fragment.loaded = true
                }
                else -> { // HomeMovie
                    val data = p1 as HomeMovieResp
                    fragment.items.clear()
                    fragment.items.addAll(data.list)
                    LogUtil.e(fragment.TAG, "HomeMovie获取成功")
                    fragment.refreshing = true
                }
            }
        }
}
