/*
 * Stores a home-page response on the fragment, choosing by index which response type to expect and
 * which flag to set. Indexes 0 and 2 both store a banner, 1 a tab set, 3 a movie type, and any
 * other index the movie list.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.ad.util.LogUtil
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeMovieResp
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.MovieTypeResp

/**
 * 首页数据消费者 lambda，根据不同索引处理轮播、Tab 和电影列表数据
 */
class HomeDataConsumer(
    private val fragment: MainClassificationFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (index) {
            // The cast throws on null or a mismatched type.
            0 -> applyBanner(result as HomeBannerResp)
            1 -> {
                val resp = result as HomeTabResp
                fragment.tabResp = resp
                LogUtil.e(fragment.TAG, "HomeTab获取成功")
                fragment.isGridTab = true
            }

            2 -> applyBanner(result as HomeBannerResp)
            3 -> {
                val resp = result as MovieTypeResp
                // Only entries whose value is 1 are kept; if several match, the last one stays in
                // movieType.
                resp.list.forEach { bean ->
                    if (bean.value == 1) {
                        fragment.movieType = bean
                        LogUtil.e(fragment.TAG, "MovieType获取成功")
                        fragment.isSpecialTab = true
                    }
                }
            }

            else -> {
                val resp = result as HomeMovieResp
                // Clearing first replaces the list instead of appending to a previous load.
                fragment.items.clear()
                fragment.items.addAll(resp.list)
                LogUtil.e(fragment.TAG, "HomeMovie获取成功")
                fragment.loaded = true
            }
        }
    }

    fun applyBanner(resp: HomeBannerResp) {
        fragment.banner = resp
        LogUtil.e(fragment.TAG, "HomeBanner获取成功")
        fragment.isMixedTab = true
    }
}
