/*
 * Ignores the given throwable and shows one fixed unstable-network toast.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.hjq.toast.ToastUtils

suspend fun NetworkErrorHandler(
    it: Throwable?
) {
    ToastUtils.show("当前网络不稳定，请重新操作")
}
