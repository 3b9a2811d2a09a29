/*
 * Hands onConfirm a VipConfirmCallback that wraps the dialog. The dialog is not dismissed here.
 */
package com.ralterix.videogallery.utils

import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog

internal class VipConfirmAction(
    private val onConfirm: (VipConfirmCallback) -> Unit,
    private val dialog: CustomDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        onConfirm(VipConfirmCallback(dialog))
    }
}
