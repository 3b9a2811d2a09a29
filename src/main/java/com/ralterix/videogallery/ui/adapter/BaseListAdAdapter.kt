/*
 * A RecyclerView adapter base that shows a mixed list of content rows, ad slots (AdBean) and an
 * empty/header row (EmptyListItem), choosing each row's view type from the runtime class of its
 * entry in displayItems. Subclasses supply the layouts, the ad container id and the content
 * binding. sourceItems holds the typed data, and displayItems holds the rows actually shown, which
 * is the only list the counting and binding code reads. An ad row is marked adShown when it is
 * bound while ad visibility is enabled. notifyAdsInRange switches that flag and re-binds the
 * unshown ad rows in a visible range.
 */
package com.ralterix.videogallery.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.base.FragmentActionLambda

abstract class BaseListAdAdapter<T : Any>(val activity: FragmentActivity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Needed to bind the header row, which is sized to this view's full height; while it is null
     * the header is not added.
     */
    var recyclerView: RecyclerView? = null
    abstract fun onPrepareAds()

    abstract fun bindItem(holder: BaseListAdViewHolder, item: Any)

    abstract fun getMovieLayoutRes(): Int
    abstract fun getAdLayoutRes(): Int
    abstract fun getAdContainerId(): Int
    var headerView: View? = null

    /**
     * View types are 2 for ads, 1 for content and 0 for EmptyListItem; onCreateViewHolder builds
     * the empty/header row for any type other than 1 or 2.
     */
    val TYPE_AD = 2

    init {
        lazy(FragmentActionLambda(5, this))
    }

    val sourceItems: ArrayList<T> = arrayListOf()

    val TYPE_MOVIE = 1

    val displayItems: ArrayList<Any> = arrayListOf()

    /**
     * Each entry is looked up as a view id inside a content row; a click on that view passes the
     * view, the id and the row's item to adClickListener.
     */
    var adPositions: List<Int>? = null
    var itemClickListener: ((View, Any) -> Unit)? = null
    var adClickListener: ((View, Int, Any) -> Unit)? = null

    override fun getItemCount(): Int = displayItems.size
    /**
     * EmptyListItem maps to type 0, which onCreateViewHolder inflates as the empty/header row.
     */
    override fun getItemViewType(pos: Int) = when (displayItems[pos]) {
        is AdBean -> TYPE_AD
        is EmptyListItem -> 0
        else -> TYPE_MOVIE
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyViewHolder -> {
                val container =
                    holder.getViewOrNull<LinearLayout>(com.ralterix.videogallery.R.id.container)
                container?.let {
                    // The container is emptied on every bind, so the header is never added twice
                    // to the same row.
                    container.removeAllViews()
                    headerView?.let { header ->
                        if (recyclerView?.height != null) {
                            // The one header view may still sit in another holder's container.
                            (header.parent as? ViewGroup)?.removeView(header)
                            it.addView(
                                header,
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, recyclerView!!.height
                                )
                            )
                        }
                    }
                }
            }

            is BaseListMovieViewHolder -> {
                // This cast is unchecked; any entry that is neither AdBean nor EmptyListItem
                // reaches this branch.
                val item = displayItems[position] as T
                bindItem(holder, item)
                // Listeners are read at bind time, so setting one later only affects rows bound
                // after that.
                itemClickListener?.let { listener ->
                    holder.itemView.clickDelay { listener(holder.itemView, item) }
                }
                // For example, with adPositions [idA, idB] and a row that has only idA, just that
                // view gets a click handler.
                if (!adPositions.isNullOrEmpty() && adClickListener != null) {
                    for (adPosition in adPositions!!) {
                        val adView = holder.getViewOrNull<View>(adPosition)
                        if (adView != null) {
                            adView.clickDelay {
                                adClickListener?.invoke(
                                    adView,
                                    adPosition,
                                    item
                                )
                            }
                        }
                    }
                }
            }

            is AdViewHolder -> {
                val item = displayItems[position] as AdBean
                val adview =
                    holder.getViewOrNull<ViewGroup>(getAdContainerId()) // 固定 id，注意 item 布局中使用
                if (adview != null) {
                    adview.removeAllViews()
                    // While ads are disabled (during a drag), bound ad rows stay unshown, so the
                    // next notifyAdsInRange call picks them up and re-binds them.
                    if (!item.adShown && adVisibleEnabled) {
                        item.adShown = true
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder =
        when (type) {
            TYPE_AD -> AdViewHolder(
                LayoutInflater.from(parent.context).inflate(getAdLayoutRes(), parent, false)
            )

            TYPE_MOVIE -> BaseListMovieViewHolder(
                LayoutInflater.from(parent.context).inflate(getMovieLayoutRes(), parent, false)
            )

            else -> EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    com.ralterix.videogallery.R.layout.item_empty,
                    parent,
                    false
                )
            )
        }

    /**
     * Set by every notifyAdsInRange call and read when ad rows are bound.
     */
    private var adVisibleEnabled = true
    /**
     * These bounds are filled once by ScrollStateListener while both are still -1; this class does
     * not read them.
     */
    var firstVisiblePosition = -1
    var lastVisiblePosition = -1
    fun notifyAdsInRange(
        startPos: Int,
        endPos: Int,
        clearAds: Boolean = true
    ) {
        // The flag is stored before the range check, so a call with -1 bounds and clearAds true
        // still re-enables ads.
        this.adVisibleEnabled = clearAds
        if (clearAds) {
            val shouldRefresh = mutableListOf<Int>()
            if (startPos == -1 || endPos == -1) {
                return
            }
            // For example, with range 3..8, an unshown ad at 5 and a shown ad at 7, only position
            // 5 is re-bound.
            displayItems.forEachIndexed { i, any ->

                if (i in startPos..endPos && any is AdBean && !any.adShown) {
                    shouldRefresh.add(i)
                }
            }
            for (i in shouldRefresh) {
                notifyItemChanged(i)
            }
        }
    }

}
