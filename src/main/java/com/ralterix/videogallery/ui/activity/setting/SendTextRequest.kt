/*
 * Sends the emails string under key "email" to sendCode, wrapped in executeRequest.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io

suspend fun SendTextRequest(emails:String) = executeRequest{
    mapOf(
        "email" to emails
    ).let { io.sendCode(it) }
}
