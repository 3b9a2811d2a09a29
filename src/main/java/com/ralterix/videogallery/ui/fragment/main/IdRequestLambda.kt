/*
 * Requests a video's detail by sending the id under the key idStr and returns the untyped
 * response.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.getIo
import java.util.HashMap

class IdRequestLambda(
    private val idStr: String
) {

    suspend fun invoke(): Any? {
        val params = HashMap<String, String>()
        params["idStr"] = idStr
        return getIo().fetchVideoDetail(params)
    }
}
