/*
 * Shows one fixed network-instability toast for whatever throwable is passed in.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.hjq.toast.ToastUtils

internal suspend fun networkErrorToast(it: Throwable) {
    ToastUtils.show("当前网络不稳定，请重新操作")
}
