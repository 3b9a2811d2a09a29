/*
 * Drives ad refreshes from the scroll state of a grid list. When scrolling stops, it reads the
 * visible range and, one second later, asks the adapter to re-bind the unshown ads in that range.
 * Dragging turns ad marking off until that refresh.
 */
package com.ralterix.videogallery.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener(
    private val adapter: ChannelAdapter,
    private val view: RecyclerView
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        // These stay -1 unless the layout manager is a GridLayoutManager; notifyAdsInRange then
        // only re-enables ads and returns.
        var firstVisibleItemPosition = -1
        var lastVisibleItemPosition = -1
        when(newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null && layoutManager is GridLayoutManager) {
                    firstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    lastVisibleItemPosition =
                        layoutManager.findLastVisibleItemPosition()
                    // Only the first idle range is recorded in the adapter; later ones leave those
                    // fields unchanged.
                    if (adapter.firstVisiblePosition == -1 && adapter.lastVisiblePosition == -1) {
                        adapter.firstVisiblePosition = firstVisibleItemPosition
                        adapter.lastVisiblePosition = lastVisibleItemPosition
                    }
                }
                // The delayed call uses the range captured at this idle event, even if the list
                // has scrolled again in the meantime.
                view.postDelayed({
                    adapter.notifyAdsInRange(firstVisibleItemPosition,lastVisibleItemPosition)
                },1000)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Passing false disables ad marking during the drag and skips any refresh.
                adapter.notifyAdsInRange(-1,-1,false)
            }
        }


    }
}
