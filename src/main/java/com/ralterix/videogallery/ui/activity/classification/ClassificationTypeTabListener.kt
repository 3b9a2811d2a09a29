/*
 * When a tab is chosen, takes its Int tag as the activity's tab id, restarts at page 1 and
 * reloads. Half a second later it posts ClassificationScrollToTop on the tab layout.
 */
package com.ralterix.videogallery.ui.activity.classification

import com.google.android.material.tabs.TabLayout

class ClassificationTypeTabListener(private val activity: ClassificationActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // The cast throws if the tag is null or not an Int.
        activity.tabId = tab.tag as Int
        activity.currentPage = 1
        activity.isLoadMore = false
        activity.loadData()
        activity.binding.typeTabLayout.postDelayed(
            ClassificationScrollToTop(activity, 2),
            500L
        )
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
