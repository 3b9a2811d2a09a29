package com.ralterix.videogallery.ui.activity.search

/**
 * Callbacks of SearchResultFragment's search request: mode 0 on success (the list itself arrives
 * through resultData), any other mode on failure. Either way the refresh and load-more indicators
 * close; a failure also hides the loading tip.
 */
class SearchResultCallback(
    private val fragment: SearchResultFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        fragment.dataBinding.refreshLayout.finishRefresh()
        fragment.dataBinding.refreshLayout.finishLoadMore()
        when (mode) {
            0 -> {}
            else -> fragment.finishLoading()
        }
    }
}
