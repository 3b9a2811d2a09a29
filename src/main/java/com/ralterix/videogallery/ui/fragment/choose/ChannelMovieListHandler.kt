/*
 * Serves as a callback for ChannelFragment whose role is fixed by type: with 0 it takes a movie
 * page and fills the fragment's adapter, with 1 it opens search from a click, and otherwise it
 * hides the empty layout and clears the selection. For movie pages it keeps two lists in step: the
 * source list holds only movies, while the display list also carries an AdBean after every six
 * movies, or one EmptyListItem when a fresh load is empty. The fragment's isLoadMore flag, read at
 * call time, decides between appending and replacing.
 */
package com.ralterix.videogallery.ui.fragment.choose

import android.view.View
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.ui.activity.search.SearchActivity
import com.ralterix.videogallery.ui.adapter.AdBean
import com.ralterix.videogallery.ui.adapter.EmptyListItem

class ChannelMovieListHandler(
    val fragment: ChannelFragment,
    val type: Int
) : Function1<Any?, kotlin.Unit> {
    override operator fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val movieResp = p1 as MovieResp?
                movieResp?.let {
                    val dataList: List<MovieBean> = movieResp.list
                    val adapter = fragment.adapter
                    val isLoadMore = fragment.isLoadMore
                    val sourceList = adapter.sourceItems // 获取原始数据列表
                    val displayList = adapter.displayItems // 获取当前显示列表
                    // Appending: ad spacing resumes from the last AdBean already in the display
                    // list, so the every-six rhythm carries across pages.
                    if (isLoadMore) {
                        val oldSize = displayList.size // 记录旧数量
                        // 在追加数据前添加空值检查
                        if (dataList.isNotEmpty()) { // 原数据为空时不添加广告
                            // With no AdBean in the display list this stays 0, which is treated as
                            // if an ad sat at index 0.
                            var lastAdIndex = 0
                            // 正确获取最后一个广告项的索引
                            displayList.forEachIndexed { index, item ->
                                if (item is AdBean) {
                                    lastAdIndex = index
                                }
                            }
                            dataList.forEach { item ->
                                // 当距离上次广告项达到6个时插入广告
                                val distance = displayList.size - (lastAdIndex + 1)
                                // Example: with the last ad at index 6 in a 13-item list, distance
                                // is 13 - 7 = 6, so an ad goes in before the next movie and
                                // lastAdIndex becomes 13.
                                if (distance % 6 == 0 && distance != 0) {
                                    displayList.add(AdBean())
                                    lastAdIndex = displayList.size - 1
                                }
                                displayList.add(item)
                            }
                            // Positions are display-list positions, so any ads inserted in this
                            // batch are counted in the range.
                            adapter.notifyItemRangeInserted(oldSize, displayList.size - oldSize)
                            sourceList.addAll(dataList) // 追加原始数据
                        }
                    } else {
                        displayList.clear()
                        sourceList.clear() // 清空旧数据
                        // 添加空数据占位逻辑
                        if (dataList.isEmpty()) {
                            displayList.add(EmptyListItem())
                        } else {
                            dataList.forEachIndexed { index, item ->
                                if (index % 6 == 0 && index != 0) {
                                    displayList.add(AdBean())
                                }
                                displayList.add(item)
                            }
                        }
                        adapter.notifyDataSetChanged()
                        sourceList.addAll(dataList) // 添加初始数据
                    }
                }
                // Runs even when the response is null.
                fragment.hideLoading()
            }

            // The cast selects the View overload below instead of recursing; a non-View argument
            // throws ClassCastException.
            1 -> invoke(p1 as View)

            else -> invoke(p1 as View)
        }
    }

    operator fun invoke(view: View) {
        when (type) {
            1 -> {
                val context = fragment.requireActivity()
                SearchActivity.launch(context, "")
            }

            else -> {
                fragment.binding.emptyLayout.visibility = View.GONE
                fragment.resetSelection(-1)
            }
        }
    }
}
