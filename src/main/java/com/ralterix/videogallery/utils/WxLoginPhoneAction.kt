/*
 * Dismisses the dialog, then calls toPhoneLogin, so the callback always runs after dismissal.
 */
package com.ralterix.videogallery.utils

import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog

internal class WxLoginPhoneAction(
    private val dialog: CustomDialog,
    private val toPhoneLogin: () -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
        toPhoneLogin()
    }
}
