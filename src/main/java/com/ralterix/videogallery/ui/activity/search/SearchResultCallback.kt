package com.ralterix.videogallery.ui.activity.search

/**
 * Callbacks of SearchResultFragment's search request: mode 0 on success (the list itself arrives
 * through resultData), any other mode on failure, which closes the loading indicators.
 */
class SearchResultCallback(
    private val fragment: SearchResultFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> fragment.refreshActivity()
            else -> fragment.finishLoading()
        }
    }
}
