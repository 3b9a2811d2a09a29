/*
 * Runs one numbered step of a reload-or-exit flow when invoked: 0 refreshes and loads the tabs, 1
 * clears the tip and calls TypeAndTabHelper.init with runners 0 and 3 as its two callbacks, 2
 * finishes the activity, and any other id shows a dialog whose two actions are runners 1 and 2.
 */
package com.ralterix.videogallery.ui.fragment

import com.ralterix.videogallery.dialog.MultiActionLambda
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.TypeAndTabHelper

class HomeActionRunner(private val fragment: RatingFragment, private val actionId: Int) :
    () -> Unit {
    override fun invoke() {
        runAction()
    }

    private fun runAction() {
        when (actionId) {
            0 -> {
                fragment.refreshActivity()
                TypeAndTabHelper.getTabs { MultiActionLambda(6, fragment)(it) }
            }

            1 -> {
                fragment.showTip(null)
                TypeAndTabHelper.init(
                    HomeActionRunner(fragment, 0),
                    HomeActionRunner(fragment, 3)
                )

            }

            2 -> {
                fragment.requireActivity().finish()
            }

            else -> {
                // Reached by 3 and by any other id not listed above.
                fragment.refreshActivity()
                DialogHelper.showAskDialog(
                    fragment.requireActivity(),
                    "网络异常，是否重新加载？",
                    HomeActionRunner(fragment, 1),
                    HomeActionRunner(fragment, 2),
                    "重新加载",
                    "退出"
                )
            }
        }
    }
}
