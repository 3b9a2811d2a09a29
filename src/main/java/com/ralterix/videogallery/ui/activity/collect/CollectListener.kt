package com.ralterix.videogallery.ui.activity.collect

/** What the favourites list reports to its screen while rows are selected and edited. */
interface CollectListener {
    fun onSelectCountChanged(count: Int)

    fun onAllSelectedChanged(isAllSelected: Boolean)

    fun onEditModeChanged(isEditMode: Boolean)

    fun onSelectChanged(pos: Int, type: String)
}
