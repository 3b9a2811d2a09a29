package com.ralterix.videogallery.ui.activity.classification

import com.google.android.material.tabs.TabLayout

/** The area tabs: the selected area reloads the list from page 1. */
class ClassificationAreaTabListener(activity: ClassificationActivity) : ClassificationFilterTabListener(activity, { activity.regionId = it })

/** The year tabs: the selected year reloads the list from page 1. */
class ClassificationYearTabListener(activity: ClassificationActivity) : ClassificationFilterTabListener(activity, { activity.yearId = it })

open class ClassificationFilterTabListener(
    private val activity: ClassificationActivity,
    private val select: (Int) -> Unit
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        select(tab.tag as Int)
        activity.currentPage = 1
        activity.isLoadMore = false
        activity.loadData()
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
