/*
 * Holds the views each home-tab row needs, found once when the holder is created, so binding code
 * reads fields instead of searching the layout again.
 */
package com.ralterix.videogallery.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.HomeBannerBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.indicator.RectangleIndicator

// The rows of MainAdapter (the national flavour's home tab), one holder per item layout.

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  /**
   * The non-null fields (banner, indicator, tv_more) need their ids in the layout; a missing one
   * fails when the holder is created.
   */
  val banner: Banner<HomeBannerBean, BannerImageAdapter<HomeBannerBean>> = view.findViewById(R.id.banner)
  val indicator: RectangleIndicator = view.findViewById(R.id.indicator)
}

class ClassificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  /**
   * The nullable fields let a layout without that id still build a holder, so binding code must
   * check them.
   */
  val recyclerView: RecyclerView? = view.findViewById(R.id.recycler_view)
}

class MovieTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  val recyclerView: RecyclerView? = view.findViewById(R.id.recycler_view)
}

class HomeMovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  val title: TextView? = view.findViewById(R.id.tv_title)
  val recyclerView: RecyclerView? = view.findViewById(R.id.recycler_view)
  val tv_more: TextView = view.findViewById(R.id.tv_more)
}
