/*
 * Handles a request outcome by type code: codes 0 and 1 log and still set loaded or refreshing, so
 * the wait in awaitDataThenRefresh ends even without data.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.ad.util.LogUtil

/**
 * 首页接口失败回调及收藏结果提示
 */
class HomeDataFailureHandler(
    private val fragment: LatestMainChildFragment,
    private val requestType: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
            when (requestType) {
                0 -> {
                    LogUtil.e(fragment.TAG, "HomeHeadMovie获取失败")
                    fragment.loaded = true
                }
                1 -> {
                    LogUtil.e(fragment.TAG, "HomeMovie获取失败")
                    fragment.refreshing = true
                }
                // Codes 2 to 5 only show a collect or cancel-collect result toast.
                2 -> fragment.showToast("取消收藏成功")
                3 -> fragment.showToast("取消收藏失败")
                4 -> fragment.showToast("收藏成功")
                else -> fragment.showToast("收藏失败")
            }
        }
}
