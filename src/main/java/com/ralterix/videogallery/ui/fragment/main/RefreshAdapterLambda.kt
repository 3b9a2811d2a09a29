/*
 * Rebuilds a MainClassificationFragment's list adapter from the data the fragment holds. Optional
 * header blocks come first, then every movie paired with an ad placeholder, and the index of each
 * placeholder is recorded in the adapter's adPositions. When the fragment has no adapter, only
 * refreshActivity runs.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.app.task.callback.impl.ActivityTaskCallback
import com.ralterix.videogallery.ui.adapter.AdPlaceholder

class RefreshAdapterLambda(
    private val fragment: MainClassificationFragment
) {

    suspend fun invoke() {
        fragment.refreshActivity()
        val currentAdapter = fragment.adapter
        if (currentAdapter != null) {
            val tabBean = fragment.tabBean
            val typeId = tabBean?.id
            val bannerResp = fragment.banner
            val tabResp = fragment.tabResp
            val movieType = fragment.movieType
            val selectedTypeId = fragment.typeId
            val movieList = fragment.items
            currentAdapter.selectedPosition = selectedTypeId
            val originalItems = currentAdapter.items
            // Clearing first makes each call replace the list rather than append to it; sizeCount
            // counts the headers so placeholder indexes are offset past them.
            originalItems.clear()
            var sizeCount = 0
            // Each header is added only when present and non-empty, so sizeCount ranges from 0 to
            // 3.
            if (bannerResp != null && bannerResp.list.isNotEmpty()) {
                originalItems.add(bannerResp)
                sizeCount++
            }
            if (tabResp != null && tabResp.list.isNotEmpty()) {
                originalItems.add(tabResp)
                sizeCount++
            }
            if (movieType != null && movieType.children.isNotEmpty()) {
                originalItems.add(movieType)
                sizeCount++
            }
            if (movieList.isNotEmpty()) {
                movieList.forEachIndexed { movieIndex, bean ->
                    val isDoramaType =
                        (typeId == 32 || typeId == 33)
                    val isWinterType =
                        isDoramaType || typeId == 34
                    val adPositions = currentAdapter.adPositions
                    // Type ids 32 to 34 put the placeholder after each movie, the others before it
                    if (isWinterType) {
                        originalItems.add(bean)
                        originalItems.add(AdPlaceholder())
                        // With two headers, movie 0 lands at index 2 and its placeholder at 3, so
                        // 2 + 0*2 + 1 = 3 is recorded.
                        adPositions.add(sizeCount + movieIndex * 2 + 1)
                    } else {
                        originalItems.add(AdPlaceholder())
                        // With two headers, the placeholder for movie 1 lands at index 4 (2 + 1*2)
                        // and the movie at 5.
                        adPositions.add(sizeCount + movieIndex * 2)
                        originalItems.add(bean)
                    }
                }
            } else {
                // An empty movie list adds this single item in place of the movies, while any
                // headers added above stay.
                originalItems.add(ActivityTaskCallback(5, currentAdapter))
            }
            // Rebinds the whole list, since its contents were replaced wholesale.
            currentAdapter.notifyDataSetChanged()
        }
    }
}
