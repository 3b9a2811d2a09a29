package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.executeRequest

/**
 * Sends mobile and code together. The bind-phone flow passes the result to bindPhoneResultHandler.
 */
suspend fun verifyCodeSuspend(mobile: String, code: String) =
    executeRequest { submitLoginCodeRetry(mobile = mobile, code = code) }
