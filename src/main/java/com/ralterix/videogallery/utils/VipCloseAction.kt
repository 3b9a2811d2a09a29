/*
 * Dismisses the dialog before running onClose, so the callback always runs after dismissal.
 */
package com.ralterix.videogallery.utils

import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog

internal class VipCloseAction(
    private val dialog: CustomDialog,
    private val onClose: () -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
        onClose()
    }
}
