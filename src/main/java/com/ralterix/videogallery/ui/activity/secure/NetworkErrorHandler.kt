/*
 * Reacts to every Throwable the same way: a fixed unstable-network toast, then onError.
 */
package com.ralterix.videogallery.ui.activity.secure

import com.hjq.toast.ToastUtils

/**
 * 网络错误处理辅助类
 */
class NetworkErrorHandler(private val onError: () -> Unit) {
    fun handle(throwable: Throwable) {
        ToastUtils.show("当前网络不稳定，请重新操作")
        onError()
    }
}
