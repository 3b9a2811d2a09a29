/*
 * Runs executeRequest with a block that only yields an empty map.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.executeRequest

suspend fun InitRequest() = executeRequest{
    mapOf<String, String>()
}
