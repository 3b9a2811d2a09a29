/*
 * Replaces the fragment's thirdMovies with the list from a HappyHomeMovieResp. Only when exactly
 * nine movies arrive, it shows the first three in a three-column grid whose taps go to
 * HomeClickListener with index 4.
 */
package com.ralterix.videogallery.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter

class HomeRecommendObserver(val fragment: HomeFragment) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val resp = data as HappyHomeMovieResp
        fragment.thirdMovies.clear()
        fragment.thirdMovies.addAll(resp.list)
        // With any other count the list is still replaced, but thirdAdapter and the grid keep
        // their earlier state.
        if (fragment.thirdMovies.size == 9) {
            fragment.thirdAdapter =
                HomeMovieAdapter(
                    listOf(
                        fragment.thirdMovies[0],
                        fragment.thirdMovies[1],
                        fragment.thirdMovies[2]
                    )
                )

            fragment.binding.thirdRecycler.apply {
                adapter = fragment.thirdAdapter
                layoutManager = GridLayoutManager(fragment.requireContext(),3)
            }
            fragment.thirdAdapter?.setOnItemClickListener(HomeClickListener(fragment, 4))
        }
    }
}
