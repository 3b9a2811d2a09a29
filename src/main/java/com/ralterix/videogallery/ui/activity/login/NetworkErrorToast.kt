/*
 * Shows one fixed toast for any network error, without inspecting the throwable.
 */
package com.ralterix.videogallery.ui.activity.login

import com.hjq.toast.ToastUtils

fun networkErrorToast(throwable: Throwable) {
    ToastUtils.show("当前网络不稳定，请重新操作")
}
