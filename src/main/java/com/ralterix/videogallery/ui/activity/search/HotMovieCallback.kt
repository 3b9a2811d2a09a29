package com.ralterix.videogallery.ui.activity.search

/**
 * Callbacks of the hot-movie request on the recommend page (happy flavour): mode 0 on success,
 * any other mode on failure. Both hide the loading tip shown before the request.
 */
class HotMovieCallback(
    private val fragment: SearchRecommendFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> fragment.refreshActivity()
            else -> fragment.refreshActivity()
        }
    }
}
