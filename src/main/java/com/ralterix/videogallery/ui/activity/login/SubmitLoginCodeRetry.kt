/*
 * Builds the same mobile and code map as submitLoginCode, but posts it through
 * io.postLoginCodeRetry.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.io

suspend fun submitLoginCodeRetry(mobile: String, code: String) =
    io.postLoginCodeRetry(HashMap<String, Any>().also { it["mobile"] = mobile; it["code"] = code })
