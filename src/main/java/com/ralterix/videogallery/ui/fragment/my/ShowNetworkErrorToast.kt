/*
 * Shows a fixed "network unstable, please retry" toast for any throwable.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.hjq.toast.ToastUtils

suspend fun showNetworkErrorToast(it: Throwable) {
    ToastUtils.show("当前网络不稳定，请重新操作")
}
