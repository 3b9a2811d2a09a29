package com.ralterix.videogallery.ui.fragment.choose

import com.google.android.material.tabs.TabLayout

/**
 * A filter row's tab listener, as ChooseTabListener does it for the area row: a tab picked while a load runs is
 * dropped; otherwise the row's value is set, the list restarts at page 1 and reloads, and the row scrolls to the tab.
 */
abstract class ChooseFilterTabListener(protected val fragment: ChooseFragment, private val scrollMode: Int) :
    TabLayout.OnTabSelectedListener {
    protected abstract fun select(tag: Any)
    protected open fun reload() = fragment.loadMovies()

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        if (fragment.isLoading) return
        select(tab.tag!!)
        fragment.page = 1
        fragment.isAppend = false
        reload()
        fragment.binding.tabLayout.postDelayed(ChooseScrollRunnable(fragment, scrollMode), 500L)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

/** A new video type reloads the list and then the type, area and year rows of that video type. */
class ChooseVideoTypeTabListener(fragment: ChooseFragment) : ChooseFilterTabListener(fragment, 0) {
    override fun select(tag: Any) { fragment.videoTypeId = tag as Int }
    override fun reload() = ChooseRetryLambda(fragment, fragment.videoTypeId, 0).invoke()
}

class ChooseSortTypeTabListener(fragment: ChooseFragment) : ChooseFilterTabListener(fragment, 1) {
    override fun select(tag: Any) { fragment.sortTypeId = tag as String }
}

class ChooseMovieTypeTabListener(fragment: ChooseFragment) : ChooseFilterTabListener(fragment, 2) {
    override fun select(tag: Any) { fragment.movieTypeId = tag as Int }
}

class ChooseYearTabListener(fragment: ChooseFragment) : ChooseFilterTabListener(fragment, 3) {
    override fun select(tag: Any) { fragment.yearId = tag as Int }
}
