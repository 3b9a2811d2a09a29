/*
 * Shows one fixed network-unstable toast for any thrown request error.
 */
package com.ralterix.videogallery.ui.activity.login

internal suspend fun networkUnstableToast(it: Throwable) {
    com.hjq.toast.ToastUtils.show("当前网络不稳定，请重新操作")
}
