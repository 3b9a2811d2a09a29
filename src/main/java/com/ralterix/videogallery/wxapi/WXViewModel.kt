package com.ralterix.videogallery.wxapi

import com.ralterix.videogallery.base.BaseViewModel

/** Runs WXEntryActivity's WeChat requests. */
class WXViewModel : BaseViewModel() {
    /**
     * Binds the WeChat account of [code] to the signed-in user; [callback] gets true once bound.
     * Where the binding fails, [onFailure] runs instead.
     */
    fun bindWx(code: String, callback: (Boolean) -> Unit, onFailure: () -> Unit) {
        launchRequest(
            requestCallback = { WxBindCall(code)() },
            resultCallback = { BindResultHandler { bound -> if (bound) callback(true) else onFailure() }(it) },
            failureCallback = { onFailure() },
        )
    }
}
