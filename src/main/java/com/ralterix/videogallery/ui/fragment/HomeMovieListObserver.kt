/*
 * Replaces the fragment's fourMovies with the list from a HappyHomeMovieResp. Only when exactly
 * nine movies arrive, it shows the first three in a three-column grid whose taps go to
 * HomeClickListener with index 3.
 */
package com.ralterix.videogallery.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter

class HomeMovieListObserver(val fragment: HomeFragment) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val resp = data as HappyHomeMovieResp
        fragment.fourMovies.clear()
        fragment.fourMovies.addAll(resp.list)
        // With any other count the list is still replaced, but fourAdapter and the grid keep their
        // earlier state.
        if (fragment.fourMovies.size == 9) {
            fragment.fourAdapter =
                HomeMovieAdapter(
                    listOf(
                        fragment.fourMovies[0],
                        fragment.fourMovies[1],
                        fragment.fourMovies[2]
                    )
                )
            fragment.binding.fourthRecycler.apply {
                adapter = fragment.fourAdapter
                layoutManager = GridLayoutManager(fragment.requireContext(), 3)
            }
            fragment.fourAdapter?.setOnItemClickListener(HomeClickListener(fragment, 3))

        }
    }
}
