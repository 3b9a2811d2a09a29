/*
 * Builds the main screen's tab bar and pager from server data, or reacts to a click, depending on
 * the mode fixed at construction. Mode 0 takes a HomeTabResp and adds one tab per entry, pairing
 * it with a child page chosen by the isNationalFilm and isLatestFilm checks. Mode 1 takes a list
 * of VideoTypeBean and puts a fixed leading page before one page per type. Both modes attach a
 * tab-selection listener, set the pager adapter and register a page-change callback, all on the
 * same fragment's binding. The click modes receive the clicked View and open another screen.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.VideoTypeBean
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.collect.CollectActivity
import com.ralterix.videogallery.ui.activity.history.HistoryActivity
import com.ralterix.videogallery.ui.activity.search.SearchActivity
import com.ralterix.videogallery.ui.fragment.HomeFragment
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm
import java.util.ArrayList

// Modes: 0 builds tabs from home tabs, 1 builds tabs from video types, 2-4 handle clicks
class MainFragmentCallback(
    private val fragment: MainFragment,
    private val mode: Int
) {

    /**
     * The value's type must match the mode, because each branch casts it directly and a mismatch
     * throws ClassCastException.
     */
    fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val tabResp = value as HomeTabResp
                fragment.refreshActivity()
                val tabList = tabResp.list
                val fragments = ArrayList<Fragment>()
                tabList.forEach { bean ->
                    val tab =
                        fragment.dataBinding.tabLayout.newTab()
                    tab.text = bean.name
                    // If neither check holds, the tab is still added but no page is created, so
                    // the pager can end up with fewer pages than tabs.
                    if (isNationalFilm()) {
                        val frag = MainClassificationFragment()
                        val bundle = Bundle()
                        // The entry goes to the page as a Serializable under the key HomeTabBean,
                        // so its class must implement Serializable.
                        bundle.putSerializable("HomeTabBean", bean)
                        frag.arguments = bundle
                        fragments.add(frag)
                    } else if (isLatestFilm()) {
                        val frag = LatestMainChildFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("HomeTabBean", bean)
                        frag.arguments = bundle
                        fragments.add(frag)
                    }
                    fragment.dataBinding.tabLayout.addTab(tab)
                }
                fragment.dataBinding.tabLayout.addOnTabSelectedListener(
                    TabSelectedListener(fragment)
                )
                val adapter = NewTabPagerAdapter(fragment, fragments)
                // Turns off swiping, so the pager changes page only when code sets it.
                fragment.dataBinding.viewPager.isUserInputEnabled = false
                fragment.dataBinding.viewPager.adapter = adapter
                // ViewPager2 takes no limit below 1, which an empty tab list would give.
                fragment.dataBinding.viewPager.offscreenPageLimit =
                    fragments.size.coerceAtLeast(1)
                fragment.dataBinding.viewPager.registerOnPageChangeCallback(
                    NewTabPageChangeCallback(fragment)
                )
            }

            1 -> {
                val tabs = value as ArrayList<VideoTypeBean>
                val fragments = ArrayList<Fragment>()
                // This leading page comes before every type and gets no tab from the loop below;
                // for ids -1, 5 and 7 that gives three tabs and three pages: the leading page,
                // then the pages for 5 and 7.
                if (isHappyFilm()) {
                    val frag = HomeFragment()
                    frag.arguments = Bundle()
                    fragments.add(frag)
                } else {
                    val frag = SelectedFragment()
                    frag.arguments = Bundle()
                    fragments.add(frag)
                }
                tabs.forEach { bean ->
                    val tab =
                        fragment.dataBinding.tabLayout.newTab()
                    tab.text = bean.name
                    // An id of -1 gets a tab but no page of its own
                    if (bean.id != -1) {
                        val frag = ClassificationFragment()
                        val bundle = Bundle()
                        bundle.putInt("videoTypeId", bean.id)
                        frag.arguments = bundle
                        fragments.add(frag)
                    }
                    fragment.dataBinding.tabLayout.addTab(tab)
                }
                fragment.dataBinding.tabLayout.addOnTabSelectedListener(
                    TypeTabSelectedListener(fragment)
                )
                val adapter = TabPagerAdapter(fragment, fragments)
                // Swiping is turned off only when isBtFilm holds; in every other case the user can
                // swipe between pages.
                if (isBtFilm()) {
                    fragment.dataBinding.viewPager.isUserInputEnabled = false
                } else if (isHappyFilm()) {
                    // requireView throws if the fragment has no view yet, and when the layout
                    // lacks this view the lookup gives null and no listener is set.
                    fragment.requireView().findViewById<View>(R.id.must_history_any)
                        ?.setOnClickListener { HistoryActivity.loadTips(fragment.requireActivity()) }
                }
                fragment.dataBinding.viewPager.adapter = adapter
                // The list always holds the leading page, so this limit is at least 1 and needs no
                // guard.
                fragment.dataBinding.viewPager.offscreenPageLimit =
                    fragments.size
                fragment.dataBinding.viewPager.registerOnPageChangeCallback(
                    TabPageChangeCallback(fragment)
                )
            }

            2 -> {
                // The hosting activity must be a MainActivity, or this cast throws.
                val it = value as View
                (fragment.requireActivity() as MainActivity).selectChooseFragment(-1)
            }

            3 -> {
                val it = value as View
                // Passes the search box's current text to the search screen.
                SearchActivity.launchOptions.launch(
                    fragment.requireActivity(),
                    fragment.dataBinding.searchEdit.text.toString()
                )
            }

            else -> {
                // Mode 4 and any mode outside 0 to 3 land here and open the collection screen.
                val it = value as View
                CollectActivity.start(fragment.requireActivity())
            }
        }
    }
}
