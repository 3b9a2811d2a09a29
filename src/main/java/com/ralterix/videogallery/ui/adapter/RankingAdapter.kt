/*
 * Binds each ranking row from a RankMovieBean. The cover loads through Glide, with an error image.
 * The place number comes from the item's position in the adapter list, not from a field of the
 * bean.
 */
package com.ralterix.videogallery.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.RankMovieBean

/** One ranking's rows: place, cover, title, type, cast and score. */
class RankingAdapter : BaseQuickAdapter<RankMovieBean, BaseViewHolder>(R.layout.item_search_result_movie) {
    fun updateList(list: List<RankMovieBean>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: RankMovieBean) {
        holder.getViewOrNull<ImageView>(R.id.iv_cover)?.let {
            Glide.with(it).load(item.logo).error(R.drawable.img_loading_error).into(it)
        }
        // The place is the 0-based list position plus one, so the third row shows "3". The type
        // line is video_type_name, then the type names joined by spaces, then year_name, with
        // single spaces between the three parts.
        holder.setText(R.id.tv_tag, (getItemPosition(item) + 1).toString())
            .setText(R.id.tv_name, item.title)
            .setText(R.id.tv_video_type, item.video_type_name + " " + item.type_name.joinToString(" ") + " " + item.year_name)
            .setText(R.id.tv_performer, item.performer)
            .setText(R.id.tv_score, item.score.toString())
    }
}
