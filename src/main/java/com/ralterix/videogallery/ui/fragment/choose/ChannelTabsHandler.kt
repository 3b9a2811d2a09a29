/*
 * Builds the channel tabs from a tab response: keeps only entries whose key_type is VIDEO_TYPE,
 * loads movies for the first one, adds one tab per entry tagged with its key, then attaches a
 * ChannelTabListener.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.net.bean.HomeTabResp

class ChannelTabsHandler(
    val fragment: ChannelFragment
) : (HomeTabResp) -> kotlin.Unit {
    override operator fun invoke(response: HomeTabResp) {
        fragment.hideLoading()
        val rawList: List<HomeTabBean> = response.list
        val filteredList = ArrayList<HomeTabBean>()
        for (item in rawList) {
            if (item.key_type == "VIDEO_TYPE") {
                filteredList.add(item)
            }
        }
        // With no VIDEO_TYPE entries no tab is added and no movies are loaded.
        filteredList.forEachIndexed { index, element ->
            if (index == 0) {
                fragment.selectedKey = element.key
                fragment.loadChannelMovies(element.key)
            }
            val tab = fragment.binding.tabLayout.newTab().apply {
                text = element.name
                tag = element.key // 将分类ID存入标签备用
            }
            fragment.binding.tabLayout.addTab(tab)
        }
        // Attached after the tabs, so TabLayout's automatic selection of the first added tab never
        // reaches the listener; the first load is made explicitly above.
        fragment.binding.tabLayout.addOnTabSelectedListener(
            ChannelTabListener(
                fragment
            )
        )
    }

}
