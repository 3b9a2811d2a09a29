package com.ralterix.videogallery.ui.fragment.main

import com.google.android.material.tabs.TabLayout

/**
 * Shows the page of the selected tab.
 */
class TypeTabSelectedListener(private val fragment: MainFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        fragment.dataBinding.viewPager.setCurrentItem(tab.position, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

/** The tabs of the home-tab flavours (mode 0) work the same way. */
typealias TabSelectedListener = TypeTabSelectedListener
