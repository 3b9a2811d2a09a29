package com.ralterix.videogallery.ui.activity.personal

class FinishOrLoadLambda(private val activity: PersonalActivity, private val type: Int) : () -> Unit {
    override fun invoke() {
        // Type 0 finishes the activity. Any other type launches a request whose handler gets a
        // type-0 instance.
        when (type) {
            0 -> { activity.finish() }
            else -> { activity.viewModel.launchRequest(PreloadUserInfo(), LoginResultHandler(FinishOrLoadLambda(activity, 0), {}), NetworkErrorHandler({})) }
        }
    }
}
