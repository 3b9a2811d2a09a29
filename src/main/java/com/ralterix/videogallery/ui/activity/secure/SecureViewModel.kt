package com.ralterix.videogallery.ui.activity.secure

import com.ralterix.videogallery.base.BaseViewModel

/**
 * 注销账号: the server answers with a new visitor account, which is saved before [onSuccess] runs.
 */
class SecureViewModel : BaseViewModel() {
    fun cancelAccount(onSuccess: () -> Unit) {
        launchRequest(
            { CancelAccountRequest()() },
            { AccountResultHandler(onSuccess) {}.handle(it) },
            { NetworkErrorHandler {}.handle(it) })
    }
}
