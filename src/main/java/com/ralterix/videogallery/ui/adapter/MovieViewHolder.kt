package com.ralterix.videogallery.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R

/**
 * A movie cell of MovieAdAdapter (item_movie); ratingBar is looked up only by the national flavour.
 */
class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val poster: ImageView = itemView.findViewById(R.id.iv_cover)
    val scoreView: TextView = itemView.findViewById(R.id.tv_score)
    val ratingBar: RatingBar by lazy { itemView.findViewById(R.id.rating_score) }
    val titleView: TextView = itemView.findViewById(R.id.tv_name)
}

/**
 * An ad cell of MovieAdAdapter; the item's root is the ad container.
 */
class MovieAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val adContainer: ViewGroup = itemView as ViewGroup
}
