package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.wxapi.WXApiManager

/**
 * Shared callbacks, used where a caller has no step of its own to run: all do nothing but
 * PRIVACY_CONFIRMED_ACTION, which starts the WeChat sign-in once the privacy check has passed.
 */
class SharedCallbacks private constructor(private val action: () -> Unit = {}) : () -> Unit {
    override fun invoke() = action()

    companion object {
        @JvmField val ON_SUCCESS = SharedCallbacks()
        @JvmField val ON_ERROR = SharedCallbacks()
        @JvmField val EMPTY_ACTION = SharedCallbacks()
        @JvmField val PRIVACY_CONFIRMED_ACTION = SharedCallbacks { WXApiManager.apiHolder.value.sendAuthRequest("login") }
    }
}
