/*
 * Posts mobile and code as a map body through io.postLoginCode, suspending until it returns.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.io

suspend fun submitLoginCode(mobile: String, code: String) =
    io.postLoginCode(HashMap<String, Any>().also { it["mobile"] = mobile; it["code"] = code })
