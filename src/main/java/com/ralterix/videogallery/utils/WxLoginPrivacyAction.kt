/*
 * Passes the activity, the required checkbox, and a WxLoginPrivacyCallback wrapping the dialog and
 * doWxLogin to DialogHelper.checkPrivacy. This class neither dismisses the dialog nor calls
 * doWxLogin itself.
 */
package com.ralterix.videogallery.utils

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import com.ralterix.videogallery.widget.dialog.CustomDialog

internal class WxLoginPrivacyAction(
    private val activity: Activity,
    private val mustCheckBox: CheckBox,
    private val dialog: CustomDialog,
    private val doWxLogin: () -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        DialogHelper.checkPrivacy(activity, mustCheckBox, WxLoginPrivacyCallback(dialog, doWxLogin))
    }
}
