/*
 * Handles loaded data for the choose screen by mode. Mode 0 adds a MovieResp's movies to the
 * adapter, appending or replacing as isAppend says. Any other mode opens search with an empty
 * argument.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.ui.activity.search.SearchActivity

class ChooseResultHandler(private val fragment: ChooseFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val list = (it as MovieResp?)?.list ?: arrayListOf()
                fragment.movieAdapter?.addMovies(list, fragment.isAppend)
                // A null response adds an empty list. An empty or missing adapter list shows the
                // empty state before showContent runs.
                if ((fragment.movieAdapter?.sourceList ?: arrayListOf()).isEmpty()) fragment.showEmptyState(true, true)
                fragment.showContent()
                fragment.isLoading = false
            }
            else -> SearchActivity.launchOptions.launch(fragment.requireActivity(), "")
        }
    }
}
