package com.ralterix.videogallery.ui.activity

import com.ralterix.videogallery.pangle.AdLoadCallback

/**
 * MainActivity's full-screen ad outcome; kind 2 follows the reward ad (RewardAdInteractionListener). Either
 * way the loading tip goes away.
 */
class MainPangleCallback(val activity: MainActivity, val kind: Int) : AdLoadCallback {
    override fun onSuccess() {
        activity.postActivityMessage()
    }

    override fun onFailure(str: String) {
        activity.postActivityMessage()
    }
}
