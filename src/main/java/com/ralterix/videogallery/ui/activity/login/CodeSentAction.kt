package com.ralterix.videogallery.ui.activity.login

/**
 * Runs once the login code was sent (mode 0): blocks a second send and starts the countdown.
 */
class CodeSentAction(private val activity: PhoneLoginActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        activity.canSendCode = false
        activity.startCountdown()
    }
}
