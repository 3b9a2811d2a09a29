/*
 * Binds rating rows from Ratings. Glide loads the cover and the four info fields are joined into
 * one line.
 */
package com.ralterix.videogallery.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.Ratings

/** A rating list's rows: cover, title, then area, year, director and performers. */
class RatingAdapter : BaseQuickAdapter<Ratings, BaseViewHolder>(R.layout.item_rating) {
    val dataList: List<Ratings> get() = data

    fun setData(list: List<Ratings>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: Ratings) {
        Glide.with(holder.itemView).load(item.logo).into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_name, item.title)
        // The fields always appear in this order with " / " between them, so an empty year still
        // keeps both separators, as in "A /  / B / C".
        holder.setText(R.id.tv_info, listOf(item.area_name, item.year_name, item.director, item.performer).joinToString(" / "))
    }
}
