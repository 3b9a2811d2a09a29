/*
 * A zero-argument callback whose index selects one settings action, with several actions building
 * further SettingClickAction instances as their follow-up steps. Indices 1 and 6 pass 0 or 5 to
 * launchWithCallback, and those two clear all browsing history and finish the activity. Index 4
 * sends an AccountRequestAction carrying 2 and 3. Index 7 opens showWxLoginDialog. Any index
 * outside 0 to 7, including negatives, opens the phone-login dialog.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.teenage.PageActionHandler
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.DialogHelper

class SettingClickAction(settingsBaseActivity: SettingActivity, index: Int) :
    Function0<Unit> {
    private val index: Int
    private val settingsBaseActivity: SettingActivity
    private fun runAction() {
        when (index) {
            0 -> {
                DaoHelper.deleteAllBrowsingHistory()
                settingsBaseActivity.finish()
            }

            // Indices 0 and 5 do identical work, so 1 and 6 differ only in which of the two they
            // hand to launchWithCallback.
            1 -> {
                SettingViewModel.launchWithCallback(settingsBaseActivity.viewModel,
                    SettingClickAction(
                        settingsBaseActivity,
                        0
                    )
                )
            }

            2 -> settingsBaseActivity.finish()
            3 -> settingsBaseActivity.postStringMessage("退出失败")
            4 -> {
                val model = settingsBaseActivity.viewModel
                val action = SettingClickAction(settingsBaseActivity, 2)
                val failure = SettingClickAction(settingsBaseActivity, 3)
                // AccountRequestAction receives 2, which finishes the screen, as its action and 3,
                // which posts the exit-failed message, as its failure.
                model.launchTask(false, AccountRequestAction(model, action, failure, 0))
            }

            5 -> {
                DaoHelper.deleteAllBrowsingHistory()
                settingsBaseActivity.finish()
            }

            6 -> {
                SettingViewModel.launchWithCallback(settingsBaseActivity.viewModel,
                    SettingClickAction(
                        settingsBaseActivity,
                        5
                    )
                )
            }

            7 -> {
                // The login dialog gets index 8 as its last callback, and 8 gives the phone dialog
                // index 7, so each dialog can reopen the other indefinitely.
                DialogHelper.showWxLoginDialog(
                    settingsBaseActivity,
                    DefaultCallbacks.DEFAULT,
                    SettingClickAction(settingsBaseActivity, 8)
                )
            }

            else -> {
                // The phone dialog passes the entered phone and code to PhoneLoginAction(0, ...),
                // which takes the SettingActivity login path.
                DialogHelper.showPhoneLoginDialog(
                    settingsBaseActivity,
                    PageActionHandler(2, settingsBaseActivity),
                    PhoneLoginAction(0, settingsBaseActivity),
                    SettingClickAction(settingsBaseActivity, 7)
                )
            }
        }
    }

    override fun invoke() {
        runAction()
    }

    init {
        this.index = index
        this.settingsBaseActivity = settingsBaseActivity
    }
}
