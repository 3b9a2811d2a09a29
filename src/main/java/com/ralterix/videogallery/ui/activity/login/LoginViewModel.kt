package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.wxapi.WXApiManager

class LoginViewModel : BaseViewModel() {
    fun sendCode(mobile: String, success: () -> Unit) {
        // Sends the code request for mobile; success receives the result, and network failures go
        // to a separate handler.
        launchRequest({ sendCodeSuspend(mobile) }, SendCodeResultHandler(success), NetworkErrorHandler())
    }

    /** Binds [phone] to the signed-in account with its SMS [code]; [onSuccess] runs once bound. */
    fun bindPhone(phone: String, code: String, onSuccess: () -> Unit) {
        launchRequest({ verifyCodeSuspend(phone, code) }, { bindPhoneResultHandler(it, onSuccess) }, { networkUnstableToast(it) })
    }

    /** Fetches the user's collected movies and posts their ids as a CollectEvent(collectEventImmediate). */
    fun initRequest(collectEventImmediate: Boolean, onFailure: () -> Unit) {
        launchRequest(InitRequestSuspend(), { publishCollectEvent(it, collectEventImmediate) {} }, { onFailure() })
    }

    /** Starts the WeChat authorisation; WXEntryActivity logs in with the code WeChat hands back. */
    fun doWxLogin(code: String, invitedCode: String, callback: () -> Unit) {
        WXApiManager.apiHolder.value.sendAuthRequest("login")
        callback()
    }
}
