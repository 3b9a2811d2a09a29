package com.ralterix.videogallery.ui.fragment.my

import com.hjq.toast.Oo

/**
 * Every throwable gets the same fixed message; its details are ignored.
 */
private suspend fun networkErrorToast(it: Throwable) {
    Oo.`〇0o`("当前网络不稳定，请重新操作")
}
