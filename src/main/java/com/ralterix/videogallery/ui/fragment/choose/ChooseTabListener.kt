/*
 * Starts a fresh load when a tab is picked. A null tab, or a tap while a load is running, is
 * ignored. The tab's Int tag becomes areaId, paging resets to page 1 without appending, and a
 * ChooseScrollRunnable with argument 4 is posted after 500 ms.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.google.android.material.tabs.TabLayout

class ChooseTabListener(private val fragment: ChooseFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        if (fragment.isLoading) return
        fragment.areaId = tab.tag as Int
        fragment.page = 1
        fragment.isAppend = false
        fragment.loadMovies()
        fragment.binding.tabLayout.postDelayed(ChooseScrollRunnable(fragment, 4), 500L)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
