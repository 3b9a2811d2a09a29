package com.ralterix.videogallery.ui.fragment.choose

import com.google.android.material.tabs.TabLayout

/**
 * A new video type reloads the list and then the type, area and year rows of that video type.
 */
class ChooseVideoTypeTabListener(private val fragment: ChooseFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        if (fragment.isLoading) return
        fragment.videoTypeId = tab.tag as Int
        fragment.page = 1
        fragment.isAppend = false
        ChooseRetryLambda(fragment, fragment.videoTypeId, 0).invoke()
        fragment.binding.tabLayout.postDelayed(ChooseScrollRunnable(fragment, 0), 500L)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

class ChooseSortTypeTabListener(private val fragment: ChooseFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        if (fragment.isLoading) return
        fragment.sortTypeId = tab.tag as String
        fragment.page = 1
        fragment.isAppend = false
        fragment.loadMovies()
        fragment.binding.tabLayout.postDelayed(ChooseScrollRunnable(fragment, 1), 500L)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

class ChooseMovieTypeTabListener(private val fragment: ChooseFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        if (fragment.isLoading) return
        fragment.movieTypeId = tab.tag as Int
        fragment.page = 1
        fragment.isAppend = false
        fragment.loadMovies()
        fragment.binding.tabLayout.postDelayed(ChooseScrollRunnable(fragment, 2), 500L)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

class ChooseYearTabListener(private val fragment: ChooseFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        if (fragment.isLoading) return
        fragment.yearId = tab.tag as Int
        fragment.page = 1
        fragment.isAppend = false
        fragment.loadMovies()
        fragment.binding.tabLayout.postDelayed(ChooseScrollRunnable(fragment, 3), 500L)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
