package com.ralterix.videogallery.ui.activity.login

import com.hjq.toast.ToastUtils

/** Shows this text as a toast. */
internal fun String.toast() = ToastUtils.show(this)
