package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.ui.activity.secure.CancelAccountRequest

class FinishOrLoadLambda(private val activity: PersonalActivity, private val type: Int) : () -> Unit {
    override fun invoke() {
        // Type 0 finishes the activity. Any other type cancels the account, and its handler gets a
        // type-0 instance.
        when (type) {
            0 -> { activity.finish() }
            else -> { activity.viewModel.launchRequest({ CancelAccountRequest()() }, { CancelAccountResultHandler(FinishOrLoadLambda(activity, 0), {}, it) }, { NetworkErrorHandler({}) }) }
        }
    }
}
