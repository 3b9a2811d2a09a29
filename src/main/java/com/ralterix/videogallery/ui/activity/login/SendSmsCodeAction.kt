/*
 * Posts a one-entry map keyed "mobile" to io.sendSmsCode and returns the raw ApiResponse without
 * wrapping it in NetResult.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.ApiResponse
import com.ralterix.videogallery.net.io

/**
 * 发送验证码操作
 * 调用API发送手机验证码
 */
class SendSmsCodeAction(private val mobile: String) : suspend () -> ApiResponse<Void> {
    override suspend fun invoke(): ApiResponse<Void> {
        return io.sendSmsCode(
            HashMap<String, String>().apply {
                put("mobile", mobile)
            }
        )
    }
}
