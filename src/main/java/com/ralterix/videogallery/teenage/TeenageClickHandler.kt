/*
 * Click listener for the teenage screen: type 0 closes the activity, and any other type opens
 * TeenagePasswordActivity in a mode chosen from the activity's teenage-mode state and the stored
 * password.
 */
package com.ralterix.videogallery.teenage

import android.view.View

class TeenageClickHandler(
    private val activity: TeenageActivity,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            0 -> activity.finish()
            else -> {
                // 2: teenage mode is on, 1: a password is already set, 0: no password yet
                val mode = if (activity.isTeenageModeOn) {
                    2
                } else if (TeenageModeHelper.manager.password.length > 0) {
                    1
                } else {
                    0
                }
                TeenagePasswordActivity.start(activity, mode)
            }
        }
    }
}
