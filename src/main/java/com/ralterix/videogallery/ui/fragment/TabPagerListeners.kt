/*
 * Keeps a TabLayout and a ViewPager2 in step both ways: tapping a tab sets the pager's page, and a
 * selected page selects the tab at the same index. The views are fetched through lambdas only when
 * an event arrives, so these listeners can be built before the fragment's binding is read.
 */
package com.ralterix.videogallery.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** A tab tap shows its page. */
open class TabPageSelector(private val pager: () -> ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        pager().currentItem = tab.position
    }
    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/** A swiped-to page selects its tab. */
open class PageTabSelector(private val tabs: () -> TabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // getTabAt returns null for an index past the last tab, so such a page selects no tab.
        tabs().getTabAt(position)?.select()
    }
}

class RatingTabSelectedListener(fragment: RatingFragment) : TabPageSelector({ fragment.dataBinding.viewPager })

class RatingPageChangeCallback(fragment: RatingFragment) : PageTabSelector({ fragment.dataBinding.tabLayout })

class FindTabSelectedListener(fragment: FindFragment) : TabPageSelector({ fragment.dataBinding.viewPager })

class FindPageChangeCallback(fragment: FindFragment) : PageTabSelector({ fragment.dataBinding.tabLayout })
