package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.ad.util.LogUtil

/**
 * 加载失败处理 lambda，设置对应页面标志并打印错误日志
 */
class LoadFailureHandler(
    private val fragment: MainCliassificationFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() = handle()

    fun handle() {
        // Any index above 3 falls into the last branch. Each branch sets its flag to true even
        // though the load failed.
        when (index) {
            0 -> {
                LogUtil.e(fragment.TAG, "HomeMovie获取失败")
                fragment.loaded = true
            }

            1 -> {
                LogUtil.e(fragment.TAG, "HomeBanner获取失败")
                fragment.isMixedTab = true
            }

            2 -> {
                LogUtil.e(fragment.TAG, "HomeTab获取失败")
                fragment.isGridTab = true
            }

            3 -> {
                LogUtil.e(fragment.TAG, "HomeBanner获取失败")
                fragment.isMixedTab = true
            }

            else -> {
                LogUtil.e(fragment.TAG, "MovieType获取失败")
                fragment.isSpecialTab = true
            }
        }
    }
}
