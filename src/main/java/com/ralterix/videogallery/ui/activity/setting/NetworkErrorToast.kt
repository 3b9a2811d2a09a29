package com.ralterix.videogallery.ui.activity.setting

import com.hjq.toast.ToastUtils

/**
 * The unstable-network toast for a failed settings request.
 */
class NetworkErrorToast {
    /**
     * The throwable is ignored, so every exception gives the same unstable-network prompt.
     */
    suspend operator fun invoke(throwable: Throwable) {
        ToastUtils.show("当前网络不稳定，请重新操作")
    }
}
