package com.ralterix.videogallery.ui.fragment.main

import androidx.viewpager2.widget.ViewPager2

/**
 * Selects the tab of the page shown, once the tab bar is laid out.
 */
class TabPageChangeCallback(
    private val fragment: MainFragment,
    private val kind: Int = 0
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.dataBinding.tabLayout.post(TabSelectTask(fragment, position, kind))
    }
}

/** The pager of the home-tab flavours (mode 0) selects its tabs the same way. */
fun NewTabPageChangeCallback(fragment: MainFragment) = TabPageChangeCallback(fragment, 1)
