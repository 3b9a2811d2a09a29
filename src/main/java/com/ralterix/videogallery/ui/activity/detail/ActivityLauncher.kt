package com.ralterix.videogallery.ui.activity.detail

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Starts screens from [activity]: a movie's detail page, or any screen for a result.
 */
class ActivityLauncher(private val activity: Activity? = null) {

    /** Opens the detail page of the movie [id]; url and name are not needed to find it. */
    fun startDetailActivity(id: Any?, url: String?, name: String?) {
        DetailActivity.start(activity!!, id.toString())
    }

    companion object {
        /** Starts [javaClass] for a result, with [extras] put into its intent. */
        fun launch(
            activity: Activity,
            javaClass: Class<*>,
            extras: Map<String, Any?> = emptyMap(),
            requestCode: Int
        ) {
            val intent = Intent(activity, javaClass).putExtras(bundleOf(*extras.toList().toTypedArray()))
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
