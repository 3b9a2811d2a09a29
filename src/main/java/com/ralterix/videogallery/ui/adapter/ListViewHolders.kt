package com.ralterix.videogallery.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.videogallery.R

/** An ad slot's row: adContainer is the layout's ad_container, or the row itself. */
class AdViewHolder(view: View) : BaseViewHolder(view) {
    val adContainer: ViewGroup get() = getViewOrNull(R.id.ad_container) ?: itemView as ViewGroup
}

/** The row shown for an empty list or an item of no known kind. */
class EmptyViewHolder(view: View) : BaseViewHolder(view)

/** A BaseListAdAdapter row. */
open class BaseListAdViewHolder(view: View) : BaseViewHolder(view)

/** A BaseListAdAdapter movie row. */
class BaseListMovieViewHolder(view: View) : BaseListAdViewHolder(view)

/** Stands in a BaseListAdAdapter list when the server has no movies for it: the empty row. */
class EmptyListItem
