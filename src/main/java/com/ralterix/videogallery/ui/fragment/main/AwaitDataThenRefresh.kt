/*
 * Blocks the calling thread until both home requests have set their flags or five seconds pass
 * since startTime, then refreshes the adapter on the main dispatcher.
 */
package com.ralterix.videogallery.ui.fragment.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 等待网络数据返回或超时，再由主线程刷新首页列表
 * - 轮询条件：数据未全部就绪 且 未超时(5s)
 * - 数据就绪或超时后切回主线程并刷新适配器
 */
internal fun CoroutineScope.awaitDataThenRefresh(fragment: LatestMainChildFragment) {
    // 超时前一直等待数据到位
    while ((!fragment.loaded || !fragment.refreshing) && System.currentTimeMillis() - fragment.startTime < 5000L) {
        // 忙等待，直到条件不再满足
    }

    // 确保在主线程刷新
    launch(Dispatchers.Main) {
        refreshLatestAdapter(fragment)
    }
}
