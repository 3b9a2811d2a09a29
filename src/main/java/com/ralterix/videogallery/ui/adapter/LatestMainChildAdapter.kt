/*
 * Builds a vertical list from a mixed items list and picks each row's layout by the item's runtime
 * type: a head group shown as a horizontal movie strip, movie groups shown as two-column grids
 * with a more link, ad rows, and an empty row for anything else. Each movie row gets its own
 * nested MovieAdapter. Its item taps open movie details, and its collect icon taps call the
 * collect or uncollect helper and, on success, rebind that movie. Ad rows share the visible flag
 * with refreshAdsInRange, which rebinds unshown ads in a given range, and they read adPositions to
 * find the first ad row.
 */
package com.ralterix.videogallery.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeMovieBean
import com.ralterix.videogallery.widget.ListEmptyView
import kotlinx.coroutines.CoroutineScope

class LatestMainChildAdapter(
  val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Rows in display order. getItemViewType picks the layout from each item's type and
   * onBindViewHolder casts to that same type, so the two checks must stay in step.
   */
  val items = arrayListOf<Any>()

  @JvmField var clickCallback: ((String, Boolean) -> Any)? = null
  /**
   * The last visibility passed to refreshAdsInRange. While it is false, ad rows are still cleared
   * on bind but not marked as shown.
   */
  private var visible: Boolean = true
  /**
   * Indexes into items of the ad rows. onBindViewHolder treats entry 0 as the first ad row, so it
   * must hold a valid ad index before any ad row is bound.
   */
  val adPositions = arrayListOf<Int>()

  // 只刷新可见范围内尚未展示的广告
  fun refreshAdsInRange(first: Int, last: Int, isVisible: Boolean) {
    visible = isVisible
    // -1 is RecyclerView.NO_POSITION, so a list with no visible rows refreshes nothing. The range
    // is inclusive at both ends.
    if (!visible || first == -1 || last == -1) return
    // Scans every item but keeps only the indexes in first..last of ads whose adShown is still
    // false. For example, with first 3, last 7, ads at 2, 5 and 9, and only 5 unshown, the result
    // is [5].
    val changedPositions = items.withIndex()
      .filter { (index, item) ->
        index in first..last &&
            item is AdBean &&
            !item.adShown
      }
      .map { it.index }
    // Each call rebinds that ad row through onBindViewHolder, which is where adShown gets set.
    for (pos in changedPositions) {
      notifyItemChanged(pos)
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * These ids are returned by getItemViewType and matched in onCreateViewHolder. Grid rows use the
   * literal 0, so none of these may take that value.
   */
  private val emptyViewType = -1
  private val headViewType = 1  // 头部视图（HomeHeadMovieResp）
  private val adViewType = 2

  override fun getItemViewType(position: Int): Int {
    // Any item type not listed below gets the empty layout rather than failing.
    val item = items[position]
    return when (item) {
      is HomeHeadMovieResp -> headViewType
      is HomeMovieBean -> 0  // 网格视图（HomeMovieBean）
      is AdBean -> adViewType
      else -> emptyViewType
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The holder class comes from this position's view type, so each cast below matches the item
    // it reads.
    when (holder) {
      is EmptyViewHolder -> Unit  // 空布局不绑定数据，直接返回
      is HeadMovieViewHolder -> {
        // 绑定头部数据
        val resp = items[position] as HomeHeadMovieResp
        val recyclerView = holder.recyclerView
        // Once a holder's inner list shows this head's movie list, rebinding returns here. A holder
        // rebound with another head item (a refreshed list or a reused holder) is set up anew.
        if ((recyclerView.adapter as? MovieAdapter)?.data === resp.movie_list) return

        holder.titleView?.text = resp.group_name
        // A new nested adapter is built over this head's movie_list and shown as a single
        // horizontal row.
        val adapter = MovieAdapter(resp.movie_list, R.layout.item_home_head_movie).apply {
          setEmptyView(ListEmptyView(recyclerView.context))
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // A tap on a whole movie opens details tagged with the latest-head source. Taps on
        // iv_collect go to the child listener below.
        adapter.setOnItemClickListener { _, _, pos ->
          val item = adapter.getItem(pos)
          MovieDetailUtil.goto(recyclerView.context, MovieItemBean(MOVIE_DETAIL_SOURCE_LATEST_HEAD, item.id))
        }
        // Registers iv_collect so that its taps reach the child-click listener and not the
        // item-click listener.
        adapter.addChildClickViewIds(R.id.iv_collect)
        adapter.setOnItemChildClickListener { _, view, pos ->
          val item = adapter.getItem(pos)
          when (view.id) {
            R.id.iv_collect -> {
              // is_collect means already collected, so a tap toggles it off. The row updates
              // only when the callback gets true; false or null leaves it unchanged.
              if (item.is_collect)
                CollectMovieUtil.unCollectMovie(item.id, activity.lifecycleScope) {
                  if (it == true) {
                    adapter.updateCollectMovieById(item.id, activity.lifecycleScope)
                    CollectMoviePlayUtil.checkIsCollect(item.id, activity.lifecycleScope) {

                    }
                  }
                }
              else
                CollectMovieUtil.collectMovie(item.id, activity.lifecycleScope) {
                  if (it == true) {
                    adapter.updateCollectMovieById(item.id, activity.lifecycleScope)
                    CollectMoviePlayUtil.checkIsCollect(item.id, activity.lifecycleScope) {

                    }
                  }
                }
            }
          }
        }
      }

      is GridMovieViewHolder -> {
        // Unlike the head branch, a grid row builds a new MovieAdapter on every bind, even when
        // the holder already shows this list.
        val bean = items[position] as HomeMovieBean
        holder.title?.text = bean.group_name

        // recyclerView is nullable here, so a row whose layout lacks recycler_view still gets its
        // title and more link.
        holder.recyclerView?.let { recyclerView ->
          val movieAdapter = MovieAdapter(bean.movie_list).apply {
            setEmptyView(ListEmptyView(recyclerView.context))
          }

          // Two columns, filled left to right and then down. For example, 5 movies fill rows of 2,
          // 2 and 1.
          recyclerView.layoutManager =
            GridLayoutManager(recyclerView.context, 2)
          recyclerView.adapter = movieAdapter
          movieAdapter.setOnItemClickListener { _, _, pos ->
            val item = movieAdapter.getItem(pos)
            // Tagged with the latest-release source, which tells these taps apart from taps in the
            // head row.
            MovieDetailUtil.goto(recyclerView.context, MovieItemBean(MOVIE_DETAIL_SOURCE_LATEST_RELEASE, item.id))
          }

          movieAdapter.addChildClickViewIds(R.id.iv_collect)
          movieAdapter.setOnItemChildClickListener { _, view, pos ->
            val item = movieAdapter.getItem(pos)
            when (view.id) {
              R.id.iv_collect -> {
                // The same collect toggle as in the head row, acting on this grid's own adapter.
                if (item.is_collect)
                  CollectMovieUtil.unCollectMovie(item.id, activity.lifecycleScope) {
                    if (it == true) {
                      movieAdapter.updateCollectMovieById(item.id, activity.lifecycleScope)
                      CollectMoviePlayUtil.checkIsCollect(item.id, activity.lifecycleScope) {

                      }
                    }
                  }
                else
                  CollectMovieUtil.collectMovie(item.id, activity.lifecycleScope) {
                    if (it == true) {
                      movieAdapter.updateCollectMovieById(item.id, activity.lifecycleScope)
                      CollectMoviePlayUtil.checkIsCollect(item.id, activity.lifecycleScope) {

                      }
                    }
                  }
              }
            }
          }
        }

        // Opens the full list screen, passing it the group's name and its whole movie list.
        holder.tv_more.clickDelay {
          LatestMovieListActivity.startActivity(holder.itemView.context, bean.group_name, bean.movie_list)
        }
      }

      is AdViewHolder -> {
        val item = items[position] as AdBean

        // 首个广告位已展示时，其余广告位不再刷新
        val shouldSkip = position != adPositions[0] && (items[adPositions[0]] as AdBean).adShown

        // With adPositions [4, 12], once the ad at 4 is shown, binding 12 returns here and its
        // container is left as it was. The first ad row itself is never skipped.
        if (shouldSkip) return

        // Clears whatever an earlier bind of this reused holder put into the container.
        holder.adContainer.removeAllViews()
        // adShown is set only while visible, so an ad bound while hidden stays eligible for
        // refreshAdsInRange later.
        if (!item.adShown && visible) {
          item.adShown = true
        }
      }
    }
  }

  /**
   * Head rows and grid rows inflate the same layout; only the holder class decides how each is
   * filled.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
      headViewType -> {
        HeadMovieViewHolder(
          LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_home_movie, parent, false)
        )
      }

      0 -> {
        GridMovieViewHolder(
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
        // Covers emptyViewType and any other value.
        EmptyViewHolder(
          LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_empty, parent, false)
        )
      }
    }
}

/** Re-binds the row of the movie whose collect state changed (CollectEvent has set it). */
private fun MovieAdapter.updateCollectMovieById(id: Int, scope: CoroutineScope) {
  // Only the first movie with this id is rebound; if no movie matches, the list is left untouched.
  val index = data.indexOfFirst { it.id == id }
  if (index >= 0) notifyItemChanged(index)
}

/** The head row: its title and a horizontal list of movies. */
class HeadMovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  /**
   * Nullable, and bind writes to it with ?., so a layout without tv_title still works.
   */
  val titleView: TextView? = view.findViewById(R.id.tv_title)
  /**
   * Declared non-null, so item_main_home_movie must contain recycler_view or building this holder
   * fails.
   */
  val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
}

/** A movie group: its title, a 2-column grid and "更多". */
class GridMovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  val title: TextView? = view.findViewById(R.id.tv_title)
  /**
   * Nullable here, unlike in HeadMovieViewHolder, although both holders are built from the same
   * layout.
   */
  val recyclerView: RecyclerView? = view.findViewById(R.id.recycler_view)
  val tv_more: View = view.findViewById(R.id.tv_more)
}
