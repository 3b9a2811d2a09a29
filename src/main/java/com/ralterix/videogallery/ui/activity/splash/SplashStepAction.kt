/*
 * Runs one splash step on a SplashActivity1, chosen by index. Step 0 passes agreement acceptance
 * to AdInit, 1 finishes the activity, and 2 posts SplashStepRunnable(2) to the UI thread. Any
 * other index posts a server-busy message. invoke only forwards to performStep.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.jallenia.startover_lib.AdInit

class SplashStepAction(
    private val activity: SplashActivity1,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> performStep()
            1 -> performStep()
            2 -> performStep()
            else -> performStep()
        }
    }

    fun performStep() {
        when (index) {
            0 -> {
                AdInit.acceptedAgreementForSplash(activity.application, activity)
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                activity.runOnUiThread(SplashStepRunnable(activity, 2))
            }
            else -> activity.postStringMessage("服务器繁忙，请稍后再试")
        }
    }
}
