package com.ralterix.videogallery.ui.fragment.my

import com.hjq.toast.Oo
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

/**
 * action runs only on success; a failure shows errorMsg; other results show nothing.
 */
private suspend fun sendCodeResultHandler(result: NetResult, action: () -> Unit) {
    if (result is ResultSuccess<*>) {
        action.invoke()
        Oo.`〇0o`("发送成功")
    }
    if (result is ResultFailure) Oo.`〇0o`(result.errorMsg)
}
