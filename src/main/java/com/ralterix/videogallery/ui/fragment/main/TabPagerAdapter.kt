package com.ralterix.videogallery.ui.fragment.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of MainFragment's tabs, one per tab in tab order.
 */
class TabPagerAdapter(
    fragment: MainFragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}

/** The pager of the home-tab flavours (mode 0) works the same way. */
typealias NewTabPagerAdapter = TabPagerAdapter
