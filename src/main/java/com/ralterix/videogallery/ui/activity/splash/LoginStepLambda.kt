package com.ralterix.videogallery.ui.activity.splash

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

/**
 * 处理登录请求的结果
 * 成功时保存 token 和用户信息并回调 onSuccess，否则回调 onFailure
 */
class LoginStepLambda(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) : suspend (NetResult<LoginResp>) -> Unit {
    override suspend fun invoke(netResult: NetResult<LoginResp>) {
        // Only ResultSuccess counts as a login; the token is saved before the full user info, and
        // every other result calls onFailure.
        if (netResult is ResultSuccess) {
            // 登录成功时，保存token和用户信息
            UserInfoManager.saveUserToken(netResult.data.token)
            UserInfoManager.saveUserInfo(netResult.data)
            onSuccess()
        } else {
            onFailure()
        }
    }
}
