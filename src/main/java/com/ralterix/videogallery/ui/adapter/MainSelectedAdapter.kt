/*
 * Feeds a RecyclerView a flat list that mixes HotMovieBean groups with AdBean slots. setData
 * rebuilds that list, puts an ad slot right after each group whose isShowAd is set and records
 * each slot's index in adPositions. Each group row hosts a nested RecyclerView with its own
 * MovieAdapter, shown as a horizontal row when isBtFilm is true and as a three-column grid
 * otherwise. enableAdAutoLoad stores the visibility flag and rebinds the unshown ad slots in a
 * range; binding an ad slot clears its container and marks it shown only while the list is
 * visible.
 */
package com.ralterix.videogallery.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.HotMovieBean
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.widget.ListEmptyView

/**
 * 首页精选列表适配器, 热门电影分组与广告占位混排.
 */
class MainSelectedAdapter(
    val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Any>()
    /**
     * Copy of the last list passed to setData, exposed publicly, while items holds the derived
     * rows with ads.
     */
    val pendingList = mutableListOf<Any>()
    private var visible = true
    /**
     * Ascending indices in items of every inserted AdBean; onBindViewHolder reads entry 0, so
     * setData must refill this whenever it rebuilds items.
     */
    private val adPositions = mutableListOf<Int>()

    /**
     * fromIndex and toIndex form an inclusive range of adapter positions, and -1 for either skips
     * the rebind. The visibility flag is stored before the early returns, so binds that happen
     * while hidden leave ads unmarked.
     */
    fun enableAdAutoLoad(fromIndex: Int, toIndex: Int, isVisible: Boolean) {
        visible = isVisible
        if (!isVisible) return
        if (fromIndex == -1) return
        if (toIndex == -1) return
        items.asSequence()
            .mapIndexedNotNull { index, any ->
                index.takeIf { index in fromIndex..toIndex && any is AdBean && !any.adShown }
            }
            .forEach {
                notifyItemChanged(it)
            }
    }

    /**
     * Shows the hot groups; a group marked isShowAd is followed by an ad slot.
     */
    fun setData(list: List<HotMovieBean>) {
        pendingList.clear()
        pendingList.addAll(list)
        items.clear()
        adPositions.clear()
        list.forEach { group ->
            items.add(group)
            if (group.isShowAd) {
                // items.size before the add is the index the ad will take. With groups A
                // (isShowAd) and B, the ad lands at 1 and B at 2.
                adPositions.add(items.size)
                items.add(AdBean())
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is AdBean) {
            TYPE_AD
        } else {
            TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_AD) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_main_selected_ad, parent, false)
            SelectedAdViewHolder(itemView)
        } else {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_main_selected, parent, false)
            HotMovieViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HotMovieViewHolder) {
            val item = items[position] as HotMovieBean
            // 设置标题
            holder.titleView?.text = item.sub_name

            // 设置电影列表
            holder.listView?.let { recyclerView ->
                val adapter = if (isBtFilm()) {
                    MovieAdapter(
                        item.list, R.layout.item_movie_bt_main
                    )
                } else {
                    MovieAdapter(item.list)
                }

                adapter.setEmptyView(ListEmptyView(recyclerView.context))
                val layoutManager = if (isBtFilm()) {
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                } else {
                    GridLayoutManager(recyclerView.context, 3)
                }
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                adapter.setOnItemClickListener(MovieDetailClickListener(adapter, recyclerView, 3))
            }

            // 设置更多按钮点击事件
            holder.tv_more.clickDelay(clickAction = HotMovieMoreClick(item))
        } else if (holder is SelectedAdViewHolder) {
            val adItem = items[position] as AdBean
            // 只有首个广告位, 或首个广告位尚未展示时才刷新广告容器
            if (adPositions[0] == position || !(items[adPositions[0]] as AdBean).adShown) {
                holder.adContainer.removeAllViews()
                if (!adItem.adShown && visible) {
                    adItem.adShown = true
                }
            }
        }
    }

    companion object {
        // 定义视图类型常量
        private const val TYPE_NORMAL = 2 // 普通电影显示模式
        private const val TYPE_AD = 1 // 广告显示模式
    }


}
