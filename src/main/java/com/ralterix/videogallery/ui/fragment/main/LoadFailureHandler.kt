package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.ad.util.LogUtil

/**
 * 加载失败处理 lambda，打印错误日志；首页电影加载失败时设置 loaded 标志
 */
class LoadFailureHandler(
    private val fragment: MainClassificationFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() = handle()

    fun handle() {
        // Any index above 3 falls into the last branch. A failed load leaves the tab's layout
        // flags (mixed, grid, special) as its id set them.
        when (index) {
            0 -> {
                LogUtil.e(fragment.TAG, "HomeMovie获取失败")
                fragment.loaded = true
            }

            1 -> {
                LogUtil.e(fragment.TAG, "HomeBanner获取失败")
            }

            2 -> {
                LogUtil.e(fragment.TAG, "HomeTab获取失败")
            }

            3 -> {
                LogUtil.e(fragment.TAG, "HomeBanner获取失败")
            }

            else -> {
                LogUtil.e(fragment.TAG, "MovieType获取失败")
            }
        }
    }
}
