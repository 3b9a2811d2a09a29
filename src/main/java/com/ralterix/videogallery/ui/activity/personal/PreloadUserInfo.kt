/*
 * Runs FetchUserInfo inside executeRequest and returns its result typed as Any.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.executeRequest

suspend fun PreloadUserInfo(): Any= executeRequest {
        FetchUserInfo()
}
