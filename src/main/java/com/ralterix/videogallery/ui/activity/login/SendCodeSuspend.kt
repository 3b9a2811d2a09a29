package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.executeRequest

/**
 * Suspends until executeRequest finishes the SMS code action for mobile.
 */
suspend fun sendCodeSuspend(mobile: String) =
    executeRequest(SendSmsCodeAction(mobile = mobile))
