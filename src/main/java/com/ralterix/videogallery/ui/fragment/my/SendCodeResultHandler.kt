/*
 * Handles a send-code result. On success it runs the caller's action before the success toast, and
 * on failure it shows the server's message.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

internal suspend fun sendCodeResultHandler(result: NetResult<*>, action: () -> Unit) {
    if (result is ResultSuccess<*>) {
        action.invoke()
        ToastUtils.show("发送成功")
    }
    // Other result types, such as ResultError, show nothing.
    if (result is ResultFailure) ToastUtils.show(result.errorMsg)
}
