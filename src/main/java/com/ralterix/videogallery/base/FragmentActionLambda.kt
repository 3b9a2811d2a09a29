package com.ralterix.videogallery.base

import com.ralterix.videogallery.ui.activity.history.HistoryActivity
import com.ralterix.videogallery.ui.activity.history.HistoryLoadedCallback
import com.ralterix.videogallery.ui.activity.login.ChooseLoginActivity
import com.ralterix.videogallery.utils.DaoHelper

/**
 * Shared no-argument actions; [mode] picks the action and the type of [target]: 3 clears the
 * browsing history of a HistoryActivity, 4 starts the WeChat login of a ChooseLoginActivity, 6 closes
 * a fragment's loading dialog; 5 backs a lazy value that is never read.
 */
class FragmentActionLambda(private val mode: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (mode) {
            3 -> {
                DaoHelper.deleteAllBrowsingHistory()
                // Reloads the now empty list the same way onResume does.
                DaoHelper.getAllBrowsingHistory(HistoryLoadedCallback(target as HistoryActivity))
            }
            4 -> (target as ChooseLoginActivity).viewModel.doWxLogin(code = "", invitedCode = "", callback = {})
            6 -> (target as BaseFragment<*, *>).dismissLoading()
            else -> {}
        }
    }
}
