/*
 * Turns a view click into a SearchActivity action. Type 0 goes back, and any other type runs a
 * search.
 */
package com.ralterix.videogallery.ui.activity.search

import android.view.View

class ActivityClickListener(
    private val activity: SearchActivity,
    private val type: Int
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        when (type) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                activity.performSearch()
            }
        }
    }
}
