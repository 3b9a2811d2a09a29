/*
 * Applies an incoming value to a SearchRecommendFragment, with the action chosen by type. Type 0
 * adds a MovieResp's movies to the result list, type 1 replaces the hot keyword list, and any
 * other type asks before clearing search history. The fragment's lists and adapters are shared
 * state that this class changes in place and then refreshes. The adapter used for type 1 follows
 * the same flavor checks the fragment uses in initView.
 */
package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.RandomKeywordsManager
import com.ralterix.videogallery.utils.SearchHistoryHelper
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm
import com.ralterix.videogallery.widget.ListEmptyView

class FragmentCallback(
    private val fragment: SearchRecommendFragment,
    private val type: Int
) : (Any?) -> Unit {
    override operator fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // A null response is accepted; it adds nothing but still sets the empty-view text.
                val movieResps = data as MovieResp?
                fragment.movieResultAdapter.setEmptyView(ListEmptyView(fragment.requireContext()).apply {
                    setEmptyText("未搜索到相关内容")
                })
                val movieBeans = movieResps?.list ?: arrayListOf()
                // Results are appended rather than replaced, so repeated deliveries pile up in
                // movieResults.
                fragment.movieResults.addAll(movieBeans)
                fragment.movieResultAdapter.notifyDataSetChanged()
            }
            1 -> {
                // 热门搜索结果
                val list = data as ArrayList<String>?
                fragment.hotItems.apply {
                    clear()
                    addAll(list ?: arrayListOf())
                }
                // toList hands the keyword manager a copy, so a later clear of hotItems does not
                // change it.
                RandomKeywordsManager.keywords = fragment.hotItems.toList()
                // These flavors give the list to searchHotAdapter. Other flavors refresh
                // hotAdapter, which initView creates over hotItems only in its fallback branch.
                if(isBtFilm() || isNationalFilm() || isHappyFilm()){
                    fragment.searchHotAdapter.setNewData(fragment.hotItems)
                }else{
                    fragment.hotAdapter.notifyDataChanged()
                }
            }
            else -> {
                // 默认为删除
                val message: String
                // The checks run in order, so a flavor matching several takes the first. The final
                // else covers any flavor not listed.
                if(isBtFilm()){
                    message = "确定清空搜索记录吗？"
                }else if(isHappyFilm()){
                    message = "确定清空搜索记录吗？"
                }else if(isNationalFilm()){
                    message = ""
                }else if(isLatestFilm()){
                    message = "是否清空搜索记录？"
                }else{
                    message = "确定删除所有搜索历史？"
                }
                val title: String
                // The title is chosen the same way. The latest-film flavor and unlisted flavors
                // get an empty title.
                if(isBtFilm()){
                    title = "清空记录"
                }else if(isHappyFilm()){
                    title = "清空"
                }else if(isNationalFilm()){
                    title = "是否确定清空历史记录？"
                }else{
                    title = ""
                }
                // Confirming empties the search history; the recommend page hides it on the update event.
                DialogHelper.showAskDialog(fragment.requireActivity(), message, { SearchHistoryHelper.deleteAllSearchHistory() }, titleContent = title)
            }
        }
    }
}
