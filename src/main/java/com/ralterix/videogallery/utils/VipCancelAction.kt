/*
 * Hands onCancel a VipCancelCallback that wraps the dialog. The dialog is not dismissed here.
 */
package com.ralterix.videogallery.utils

import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog

internal class VipCancelAction(
    private val onCancel: (VipCancelCallback) -> Unit,
    private val dialog: CustomDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        onCancel(VipCancelCallback(dialog))
    }
}
