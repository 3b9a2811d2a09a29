package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.wxapi.WXApiManager

/**
 * The shared default callbacks that callers pass when they have no step of their own: each does
 * nothing. WX_API_MANAGER_FACTORY creates the WeChat API manager for a lazy holder.
 */
class DefaultCallbacks private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField val ON_MOVIES_SUCCESS = DefaultCallbacks()
        @JvmField val ON_MOVIES_ERROR = DefaultCallbacks()
        @JvmField val ON_CATEGORY_ERROR = DefaultCallbacks()
        @JvmField val SEARCH_ON_SUCCESS = DefaultCallbacks()
        @JvmField val SEARCH_ON_ERROR = DefaultCallbacks()
        @JvmField val PROFILE_ON_SUCCESS = DefaultCallbacks()
        @JvmField val PROFILE_ON_ERROR = DefaultCallbacks()
        @JvmField val CHAINED_CALLBACK = DefaultCallbacks()
        @JvmField val DEFAULT_CALLBACKS = DefaultCallbacks()
        @JvmField val DEFAULT = DefaultCallbacks()
        @JvmField val onConfirm = DefaultCallbacks()
        @JvmField val onSuccess = DefaultCallbacks()
        @JvmField val onFinished = DefaultCallbacks()
        @JvmField val wxLoginCallback = DefaultCallbacks()
        @JvmField val defaultCallback = DefaultCallbacks()
        @JvmField val defaultSuccess = DefaultCallbacks()
        @JvmField val defaultError = DefaultCallbacks()
        @JvmField val WX_API_MANAGER_FACTORY: () -> WXApiManager = { WXApiManager() }

        /** The default step itself, for code running with these callbacks as receiver. */
        operator fun invoke() {}
    }
}
