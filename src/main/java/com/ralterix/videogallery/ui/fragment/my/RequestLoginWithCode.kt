/*
 * Sends the mobile number and code as a two-key map to io.loginWithCode, with executeRequest
 * wrapping the reply in a NetResult.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io

/**
 * 验证码登录
 */
 suspend fun requestLoginWithCode(mobile: String, code: String): NetResult<LoginResp> {
    return executeRequest {
        io.loginWithCode(hashMapOf<String, String>().apply {
            this["mobile"] = mobile
            this["code"] = code
        })
    }
}
