package com.app.task.callback.impl

import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.pangle.RewardCallback

/**
 * A screen waiting on a reward ad, or a placeholder row in a list adapter. kind picks the screen
 * type RewardAdInteractionListener expects in payload: 0 MainActivity, 1 DetailActivity, any other MyFragment.
 */
class ActivityTaskCallback(val kind: Int, val payload: Any) : RewardCallback {
    /**
     * No reward ad is shown, so the screen's loading tip goes away.
     */
    override fun onFailure(message: String) {
        when (payload) {
            is BaseActivity<*, *> -> payload.postActivityMessage()
            is BaseFragment<*, *> -> payload.refreshActivity()
        }
    }
}
