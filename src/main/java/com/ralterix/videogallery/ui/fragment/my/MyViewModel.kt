package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.ui.activity.login.publishCollectEvent

/** The My tab's login dialog requests. */
class MyViewModel : BaseViewModel() {
    /** Sends the login code to [mobile]; [onSent] runs once it went out. */
    fun sendCode(mobile: String, onSent: () -> Unit) {
        launchRequest({ sendCodeLauncher(mobile) }, { sendCodeResultHandler(it, onSent) }, { networkErrorToast(it) })
    }

    /**
     * Logs in with [mobile] and [code]: the current user's collected ids are posted as uncollected
     * first, then the login runs and [onLogin] follows it.
     */
    fun login(mobile: String, code: String, onLogin: () -> Unit) {
        val request = {
            launchRequest({ loginWithCodeLauncher(mobile, code) }, { loginResultHandler(it, this, onLogin) }, { networkErrorCoroutine(it) })
        }
        launchRequest({ executeRequest { submitRequestCoroutine() } }, { publishCollectEvent(it, false, request) }, { runBlockCoroutine(it, request) })
    }
}
