/*
 * Click handler for the login chooser: branch 0 opens phone login and branch 1 runs
 * FragmentActionLambda(4, activity), both through ChooseLoginActivity.requirePrivacyThen, while
 * any other branch closes the activity.
 */
package com.ralterix.videogallery.ui.activity.login

import android.view.View
import com.ralterix.videogallery.base.FragmentActionLambda

class ChooseLoginClickAction(private val activity: ChooseLoginActivity, private val branch: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (branch) {
            0 -> ChooseLoginActivity.requirePrivacyThen(activity) {
                PhoneLoginActivity.intentActivity(it)
            }
            1 -> ChooseLoginActivity.requirePrivacyThen(activity, FragmentActionLambda(4, activity))
            else -> activity.finish()
        }
    }
}
