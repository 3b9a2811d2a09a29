/*
 * Builds a one-entry map holding the possibly null code under "code" and sends it to io.bindWx,
 * with executeRequest wrapping the call.
 */
package com.ralterix.videogallery.wxapi

import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io

class WxBindCall(private val code: String?) {

    suspend operator fun invoke() = executeRequest {
        val hashMap = HashMap<String, String?>()
        hashMap["code"] = code
        io.bindWx(hashMap)
    }
}
