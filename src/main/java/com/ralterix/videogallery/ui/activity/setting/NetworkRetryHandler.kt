/*
 * Reports a failure to the view model, shows an unstable-network toast, then invokes retry, in
 * that order.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.hjq.toast.ToastUtils

suspend fun NetworkRetryHandler(
    networkViewModel: SettingViewModel,
    retry: () -> Unit,
    ex: Throwable
) {
    networkViewModel.onRequestFailed()
    ToastUtils.show("当前网络不稳定，请重新操作")
    retry.invoke()
}
