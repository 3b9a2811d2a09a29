/*
 * Routes taps on the home banner and movie grids to the detail screen, passing the tapped movie's
 * id as a string. Each instance acts as either a banner listener or a grid item listener, built by
 * the home observers with an index and the fragment whose activity launches detail. Both paths
 * cast their input, so a banner item that is not a Banner, or an adapter that is not a
 * HomeMovieAdapter, throws ClassCastException.
 */
package com.ralterix.videogallery.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralterix.videogallery.net.bean.Banner
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter
import com.youth.banner.listener.OnBannerListener

/**
 * The observers pass 0 for the banner and 3 or 4 for the grids; index only picks a branch in
 * onItemClick.
 */
class HomeClickListener(val fragment: HomeFragment, val index: Int ) : OnBannerListener<Any?>,
    OnItemClickListener {


    /**
     * data must be a Banner, or the cast throws; its id is the movie whose detail opens.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        DetailActivity.launcher.launch(
            fragment.requireActivity(),
            (data as Banner).id.toString()
        )
    }

    /**
     * Every branch reads the item at position from the adapter's current data, so position must be
     * inside that list; index 4 reaches the else branch.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (index) {
            1 -> {
                DetailActivity.launcher.launch(
                    fragment.requireActivity(),
                    (adapter as HomeMovieAdapter).data[position].id.toString()
                )
            }

            2 -> {
                DetailActivity.launcher.launch(
                    fragment.requireActivity(),
                    (adapter as HomeMovieAdapter).data[position].id.toString()
                )
            }

            3 -> {
                DetailActivity.launcher.launch(
                    fragment.requireActivity(),
                    (adapter as HomeMovieAdapter).data[position].id.toString()
                )
            }

            else -> {
                DetailActivity.launcher.launch(
                    fragment.requireActivity(),
                    (adapter as HomeMovieAdapter).data[position].id.toString()
                )
            }
        }
    }
}
