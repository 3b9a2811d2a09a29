package com.ralterix.videogallery.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R

/**
 * A hot group of MainSelectedAdapter (item_main_selected): its title, its movies and "更多".
 */
class HotMovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView? = itemView.findViewById(R.id.tv_title)
    val listView: RecyclerView? = itemView.findViewById(R.id.recycler_view)
    val tv_more: View = itemView.findViewById(R.id.tv_more)
}

/**
 * An ad cell of MainSelectedAdapter; the item's root is the ad container.
 */
class SelectedAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val adContainer: ViewGroup = itemView as ViewGroup
}
