package com.ralterix.videogallery.utils

import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * Handed to the VIP dialog's confirm step, which closes the dialog by running it.
 */
internal class VipConfirmCallback(private val dialog: CustomDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
