/*
 * Shows a fixed toast message, then runs the given callback.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.hjq.toast.ToastUtils

suspend fun NetworkErrorHandler(callback: () -> Unit) {
    ToastUtils.show("当前网络不稳定，请重新操作")
    callback()
}
