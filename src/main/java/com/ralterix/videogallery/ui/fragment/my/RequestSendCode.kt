/*
 * Asks io.sendCode to send a code to the given mobile number in a one-key map, returning
 * executeRequest's NetResult.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io

/**
 * 获取验证码
 */
 suspend fun requestSendCode(mobile: String): NetResult<Any> {
    return executeRequest {
        io.sendCode(hashMapOf<String, String>().apply {
            this["mobile"] = mobile
        })
    }
}
