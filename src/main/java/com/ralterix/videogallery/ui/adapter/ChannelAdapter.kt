/*
 * Binds movie rows with a cover image, score, title and a collect toggle, using the channel
 * layouts. It adds no ad preparation of its own. setCollected updates the collect state both in
 * the source data and in the matching displayed row, then refreshes only that row.
 */
package com.ralterix.videogallery.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.MovieBean

/**
 * A null activity is passed to the base class.
 */
class ChannelAdapter : BaseListAdAdapter<MovieBean>(null) {

    override fun bindItem(holder: BaseListAdViewHolder, item: Any) {
        val bean = item as MovieBean
        val ivCover = holder.getViewOrNull<ImageView>(R.id.iv_cover)
        val tvScore = holder.getViewOrNull<TextView>(R.id.tv_score)
        val ivCollect = holder.getViewOrNull<ImageView>(R.id.iv_collect)
        val tvName = holder.getViewOrNull<TextView>(R.id.tv_name)
        // When loading the logo fails, Glide shows img_loading_error instead.
        ivCover?.let { Glide.with(holder.itemView.context).load(bean.logo).error(R.drawable.img_loading_error).into(it) }
        tvScore?.let { it.text = bean.score.toString() }
        tvName?.let { it.text = bean.title }
        ivCollect?.let {
            // The selected state draws the collected look of the icon.
            it.isSelected = bean.is_collect
        }
    }


    //收藏收藏单个视频并通知Adapter更新UI
    fun setCollected(postId: Int, currentCollected: Boolean) {
        // 修改 sourceItems 中的数据
        sourceItems[postId].is_collect = currentCollected  // 更新数据中的收藏状态
        // postId is used as an index into sourceItems. The same object is found in displayItems
        // with indexOf (by equals), because ad rows shift the displayed positions.
        val newPosition = displayItems.indexOf(sourceItems[postId])  // 获取展示列表中的位置
        val item = displayItems[newPosition] as MovieBean
        item.is_collect = currentCollected
        // 通知 RecyclerView 更新该项的 UI
        notifyItemChanged(newPosition)
    }

    override fun getAdLayoutRes(): Int {
        return R.layout.item_channel_ad
    }

    override fun getAdContainerId(): Int {
        return R.id.viewAd
    }

    override fun getMovieLayoutRes(): Int {
        return R.layout.item_channel_movie
    }

    override fun onPrepareAds() {
    }

}
