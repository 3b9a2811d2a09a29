/*
 * Sends the possibly null code under the "code" key to io.wxLogin, with executeRequest wrapping
 * the call and producing the result.
 */
package com.ralterix.videogallery.wxapi

import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io

class WxLoginCall(private val code: String?) {
    suspend operator fun invoke() = executeRequest {
        val hashMap = HashMap<String, String?>()
        hashMap["code"] = code
        io.wxLogin(hashMap)
    }
}
