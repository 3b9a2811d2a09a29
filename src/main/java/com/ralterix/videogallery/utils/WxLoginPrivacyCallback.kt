package com.ralterix.videogallery.utils

import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * Runs once the privacy terms are accepted: closes the WeChat login dialog, then logs in.
 */
internal class WxLoginPrivacyCallback(
    private val dialog: CustomDialog,
    private val doWxLogin: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        doWxLogin()
    }
}
