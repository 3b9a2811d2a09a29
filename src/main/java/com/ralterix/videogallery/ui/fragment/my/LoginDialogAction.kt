/*
 * Shows one of two login dialogs on the fragment's activity. Type 0 opens the Wx login dialog and
 * any other type opens the phone login dialog. Each dialog gets a new LoginDialogAction with the
 * other type, so invoking it switches to the other dialog.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.teenage.PageActionHandler
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks
import com.ralterix.videogallery.ui.activity.setting.PhoneLoginAction
import com.ralterix.videogallery.utils.DialogHelper

internal class LoginDialogAction(
    private val fragment: MyFragment,
    private val type: Int
) :
    () -> Unit {
    override fun invoke(): Unit = when (type) {
        0 -> showLoginDialog()
        else -> showLoginDialog()
    }
    /**
     * Type 1, or any other non-zero value, falls through to the phone dialog. requireActivity
     * throws if the fragment is not attached.
     */
    fun showLoginDialog() {
        when (type) {
            0 -> DialogHelper.showWxLoginDialog(
                fragment.requireActivity(),
                DefaultCallbacks.wxLoginCallback,
                LoginDialogAction(fragment, 1)
            )

            else -> DialogHelper.showPhoneLoginDialog(
                fragment.requireActivity(),
                PageActionHandler(7, fragment),
                PhoneLoginAction(2,fragment), LoginDialogAction(fragment, 0)
            )
        }
    }
}
