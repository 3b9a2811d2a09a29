/*
 * Turns a send result into feedback: success runs reset before a success toast, failure toasts the
 * result's errorMsg, and any other result does nothing.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

suspend fun SendResultHandler(
    it: NetResult<*>,
    reset: () -> Unit
) {
    when(it){
        is ResultSuccess<*> -> {
                reset()
                ToastUtils.show("发送成功")
        }
        is ResultFailure<*> -> {
            ToastUtils.show(it.errorMsg)
        }
        else -> {}
    }
}
