/*
 * One function object serves three classification-screen actions, chosen by the mode fixed at
 * construction; mode 0 reads and changes the activity's adapter and empty-view state directly.
 */
package com.ralterix.videogallery.ui.activity.classification

import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.ui.activity.search.SearchActivity

/** 0: a page of movies came (replaces the list, or is appended on load more); 1: back; 2: search. */
class ClassificationAction(private val activity: ClassificationActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val movies = (data as MovieResp).list
                activity.movieAdapter?.addMovies(movies, activity.isLoadMore)
                activity.setEmptyVisible(activity.movieAdapter?.sourceList.isNullOrEmpty(), true)
                // Only a fresh load jumps back to the top, posted so it runs after the adapter's
                // change; a load more keeps the scroll position.
                if (!activity.isLoadMore) activity.binding.recyclerView.post(ClassificationScrollToTop(activity, 0))
            }
            1 -> activity.finish()
            else -> SearchActivity.launch(activity, "")
        }
    }
}
