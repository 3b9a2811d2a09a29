/*
 * Builds the main page's list from mixed rows and picks a layout by each item's runtime type: an
 * image banner, a horizontal tab strip, a horizontal strip of movie types, three-column movie
 * groups, ad rows and an empty fallback. Taps on banners, tabs, movie types and more links are
 * sent as events. Taps on movies open DetailActivity directly, and taps on a whole row go to the
 * listener set through setOnItemClickListener. setList replaces the rows and rebuilds adPositions,
 * which ad binding depends on. refreshAdsInRange and the ad rows share the visible flag.
 */
package com.ralterix.videogallery.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.HomeBannerBean
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeMovieBean
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.MovieTypeBean
import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.widget.ListEmptyView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class MainAdapter(
  val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Public and mutable, but only setList rebuilds adPositions to match it.
   */
  val items = arrayListOf<Any>()

  private var visible: Boolean = true
  /**
   * Ad row indexes in ascending order, rebuilt by setList. Entry 0 is the first ad row.
   */
  val adPositions = arrayListOf<Int>()
  /**
   * The tab last tapped in the classification strip. It is null until the first tap, is shared by
   * every classification row, and is not reset by setList.
   */
  private var selectedPosition: Int? = null

  // 只刷新可见范围内尚未展示的广告
  fun refreshAdsInRange(first: Int, last: Int, isVisible: Boolean) {
    visible = isVisible
    // -1 is RecyclerView.NO_POSITION, so a list with no visible rows refreshes nothing.
    if (!visible || first == -1 || last == -1) return
    // Keeps the indexes, within the inclusive range, of ads not yet shown. Rebinding those rows is
    // what marks them shown.
    val changedPositions = items.withIndex()
      .filter { (index, item) ->
        index in first..last &&
            item is AdBean &&
            !item.adShown
      }
      .map { it.index }
    for (pos in changedPositions) {
      notifyItemChanged(pos)
    }
  }

  /** The rows, as MainClassificationFragment reads them back. */
  val data: List<Any> get() = items

  private var onItemClick: ((MainAdapter, View, Int) -> Unit)? = null

  /** A tap on a whole row (the nested lists take their own taps). */
  fun setOnItemClickListener(listener: (MainAdapter, View, Int) -> Unit) {
    onItemClick = listener
  }

  /** Replaces the rows; null entries are left out, and the ad rows' positions are noted. */
  fun setList(list: List<Any?>) {
    // Indexes in adPositions refer to the filtered list. For example, [banner, null, ad, movie,
    // ad] becomes [banner, ad, movie, ad] with adPositions [1, 3].
    items.clear()
    items.addAll(list.filterNotNull())
    adPositions.clear()
    items.forEachIndexed { index, item -> if (item is AdBean) adPositions.add(index) }
    // A full refresh rebinds every row, so each nested adapter is built again.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * These ids are returned by getItemViewType and matched in onCreateViewHolder, so each must be
   * unique.
   */
  private val emptyViewType = -1
  private val bannerViewType = 0
  private val classificationViewType = 1
  private val movieTypeViewType = 2
  private val homeMovieViewType = 3
  private val adViewType = 4

  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is HomeBannerResp -> bannerViewType
      is HomeTabResp -> classificationViewType
      is MovieTypeBean -> movieTypeViewType
      is HomeMovieBean -> homeMovieViewType
      is AdBean -> adViewType
      else -> emptyViewType
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Set on every bind. bindingAdapterPosition is read at tap time, so it follows moved rows, and
    // it is -1 for a row already removed.
    holder.itemView.setOnClickListener { onItemClick?.invoke(this, it, holder.bindingAdapterPosition) }
    when (holder) {
      is EmptyViewHolder -> {}
      is BannerViewHolder -> {
        val resp = items[position] as HomeBannerResp

        val adapter = object :
          BannerImageAdapter<HomeBannerBean>(resp.list) {
          override fun onBindView(
            holder: BannerImageHolder,
            data: HomeBannerBean,
            position: Int,
            size: Int
          ) {
            // Each banner image loads from its url with fitCenter, which keeps the whole picture
            // visible.
            Glide.with(holder.itemView)
              .load(data.url)
              .fitCenter()
              .into(holder.imageView)
          }
        }
        holder.banner.setAdapter(adapter)
          .addBannerLifecycleObserver(activity)
          .setIndicator(holder.indicator, false)
        // Banner taps are not handled here; they are sent as a BannerClickEvent carrying the
        // tapped bean.
        adapter.setOnBannerListener { data, _ ->
          BannerClickEvent(data).dispatch()
        }
      }

      is ClassificationViewHolder -> {
        val resp = items[position] as HomeTabResp
        // A new tab adapter is built on each bind from this response's tab list.
        val classificationAdapter = MainClassificationAdapter(resp.list)
        val recyclerView = holder.recyclerView
        recyclerView?.apply {
          layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
          adapter = classificationAdapter
        }

        classificationAdapter.addChildClickViewIds(R.id.tv_title)
        classificationAdapter.setOnItemChildClickListener { adapter, view, position ->
          when (view.id) {
            R.id.tv_title -> {
              // Tapping the tab that is already selected returns early, so the event is not sent
              // twice in a row for the same position.
              if (selectedPosition == position) return@setOnItemChildClickListener
              selectedPosition = position
              // Redraws every tab before the event is sent.
              adapter.notifyDataSetChanged()
              HomeClassificationClickEvent(classificationAdapter.getItem(position)).dispatch()
            }
          }
        }
      }

      is MovieTypeViewHolder -> {
        val bean = items[position] as MovieTypeBean
        // Copies the children into a new list, so the nested adapter does not hold bean.children
        // itself.
        val list = arrayListOf<MovieTypeChildrenBean>()
        list.addAll(bean.children)

        val movieTypeAdapter = MainMovieTypeAdapter(list)
        holder.recyclerView?.apply {
          layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
          adapter = movieTypeAdapter
        }

        // The event is sent only when the view passed to this listener has the id tv_title.
        movieTypeAdapter.setOnItemClickListener { adapter, view, position ->
          when (view.id) {
            R.id.tv_title -> {
              MovieTypeClickEvent(movieTypeAdapter.getItem(position)).dispatch()
            }
          }
        }
      }

      is HomeMovieViewHolder -> {
        val bean = items[position] as HomeMovieBean
        holder.title?.text = bean.group_name

        holder.recyclerView?.let { recyclerView ->
          val movieAdapter = MovieAdapter(bean.movie_list).apply {
            setEmptyView(ListEmptyView(recyclerView.context))
          }

          // Three columns. For example, 7 movies fill rows of 3, 3 and 1.
          recyclerView.layoutManager =
            GridLayoutManager(recyclerView.context, 3)
          recyclerView.adapter = movieAdapter
          movieAdapter.setOnItemClickListener { _, _, pos ->
            val item = movieAdapter.getItem(pos)
            // Opens details directly with the id as a string, unlike the event-based taps above.
            DetailActivity.start(recyclerView.context, item.id.toString())
          }
        }

        // The more link hands the whole group to HomeMovieClickEvent.
        holder.tv_more.clickDelay {
          HomeMovieClickEvent(bean).dispatch()
        }
      }

      is AdViewHolder -> {
        val item = items[position] as AdBean

        // 首个广告位已展示时，其余广告位不再刷新
        val shouldSkip = position != adPositions[0] && (items[adPositions[0]] as AdBean).adShown

        // With adPositions [2, 6], once 2 is shown, binding 6 returns here before its container is
        // cleared.
        if (shouldSkip) return

        holder.adContainer.removeAllViews()
        // Marked only while visible, so an ad bound while hidden can still be refreshed later.
        if (!item.adShown && visible) {
          item.adShown = true
        }
      }
    }
  }

  /**
   * Each view type maps to its own layout; the else branch covers emptyViewType and any unknown
   * value.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
      bannerViewType -> {
        BannerViewHolder(
          LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_banner, parent, false)
        )
      }

      classificationViewType -> {
        ClassificationViewHolder(
          LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_classification, parent, false)
        )
      }

      movieTypeViewType -> {
        MovieTypeViewHolder(
          LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_movie_type, parent, false)
        )
      }

      homeMovieViewType -> {
        HomeMovieViewHolder(
          LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_home_movie, parent, false)
        )
      }

      adViewType -> {
        AdViewHolder(
          LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_ad, parent, false)
        )
      }

      else -> {
        EmptyViewHolder(
          LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_empty, parent, false)
        )
      }
    }
}
