/*
 * Wraps a code login as a suspend function object. Invoking it runs submitLoginCode with the
 * stored mobile and code inside executeRequest and returns the resulting NetResult.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.net.executeRequest

/**
 * 使用验证码登录操作
 * 携带手机号和验证码发起登录请求
 */
class LoginWithCodeAction(
    private val mobile: String,
    private val code: String
) : suspend () -> NetResult<LoginResp> {
    override suspend fun invoke(): NetResult<LoginResp> {
        return executeRequest {
            submitLoginCode(
                mobile = mobile,
                code = code
            )
        }
    }
}
