package com.ralterix.videogallery.utils

import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * Handed to the VIP dialog's cancel step, which closes the dialog by running it.
 */
internal class VipCancelCallback(private val dialog: CustomDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
