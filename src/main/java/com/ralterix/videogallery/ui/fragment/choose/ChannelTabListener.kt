/*
 * Reacts to a channel tab selection by hiding the filter options and resetting the selected index
 * to -1, even for a null tab or while isSwitchingTab is set.
 */
package com.ralterix.videogallery.ui.fragment.choose

import android.view.View
import com.google.android.material.tabs.TabLayout

class ChannelTabListener(private val fragment: ChannelFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.requireBinding().filterOptions.visibility = View.GONE
        fragment.setSelectedIndex(-1)
        if (tab == null) return
        if (fragment.isSwitchingTab) return
        // The tag must be a String; loading then restarts at page 1 for this channel.
        fragment.currentTab = tab.tag as String
        fragment.page = 1
        fragment.isLoading = false
        fragment.loadChannel(fragment.currentTab ?: "")
        fragment.requireBinding().tabLayout.postDelayed(ChannelScrollRunnable(fragment, 3), 500L)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
