/*
 * Rebuilds the adapter list from the fragment's head movie and items, placing an AdBean after each
 * entry and recording that ad's index in adPositions.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.app.task.callback.impl.ActivityTaskCallback
import com.ralterix.videogallery.ui.adapter.AdBean

/**
 * 使用最新数据直接刷新首页适配器
 */
internal fun refreshLatestAdapter(fragment: LatestMainChildFragment) {
    fragment.refreshActivity()
    val adapter = fragment.adapter ?: return
    val headMovie = fragment.headMovie
    val list = fragment.items

    val adapterList: MutableList<Any> = adapter.items
    adapterList.clear()
    var i = 0
    if (headMovie != null) {
        adapterList.add(headMovie)
        adapterList.add(AdBean())
        adapter.adPositions.add(1)
        i = 2
    }
    for ((index, ii) in list.withIndex()) {
        adapterList.add(ii)
        adapterList.add(AdBean())
        // With a head movie, i is 2, so items 0 and 1 sit at indices 2 and 4 and their ads at 3
        // and 5.
        adapter.adPositions.add(index * 2 + i + 1)
    }
    if (headMovie == null && list.isEmpty()) {
        adapterList.add(ActivityTaskCallback(4, adapter))
    }
    adapter.notifyDataSetChanged()
}
