package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.executeRequest

/**
 * Sends the given string under the "email" key inside executeRequest.
 */
suspend fun SendTextRequest(emails:String) = executeRequest{
    mapOf(
        "email" to emails
    ).let { fetchEmail(it) }
}
