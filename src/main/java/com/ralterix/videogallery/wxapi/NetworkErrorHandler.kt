/*
 * Handles a thrown request error by showing a fixed toast and reporting false to the callback.
 */
package com.ralterix.videogallery.wxapi

import com.hjq.toast.ToastUtils

class NetworkErrorHandler(private val callback: (Boolean) -> Unit) {

    suspend operator fun invoke(e: Throwable) {
        ToastUtils.show("当前网络不稳定，请重新操作")
        callback.invoke(false)
    }
}
