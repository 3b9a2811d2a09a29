/*
 * Builds a body map holding mobile and code from the constructor, awaits io.loginByMobile with it,
 * and returns the BaseResponse of LoginResp unchanged.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.net.io

/**
 * 提交手机号登录
 */
class SubmitPhoneLoginLambda(
    private val mobile: String,
    private val code: String
) {
    suspend operator fun invoke(): BaseResponse<LoginResp> {
        val body = HashMap<String, String>()
        body["mobile"] = mobile
        body["code"] = code
        return io.loginByMobile(body)
    }
}
