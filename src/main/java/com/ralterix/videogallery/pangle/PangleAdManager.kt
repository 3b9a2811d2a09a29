package com.ralterix.videogallery.pangle

import android.app.Activity

/**
 * Shows one full-screen ad (when the loader's gates let it) and then runs onClose, whether or not
 * an ad was shown.
 */
class PangleAdManager {
    companion object {
        val instance by lazy { PangleAdManager() }
    }

    fun showAd(activity: Activity, onClose: () -> Unit) {
        FullScreenAdLoader.instance.loadFullScreenAd(activity, object : AdLoadCallback {
            override fun onSuccess() = onClose()
            override fun onFailure(str: String) = onClose()
        })
    }
}
