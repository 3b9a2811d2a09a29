/*
 * Performs the login call by passing LoginRequestCoroutine to NetClient.safeApiCall and returns
 * the NetResult<LoginResp> that comes back.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.ralterix.videogallery.net.NetClient
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.bean.LoginResp

/**
 * 网络请求协程
 * 通过统一的请求封装执行请求并返回结果
 */
class NetworkRequestCoroutine : suspend () -> NetResult<LoginResp> {
    override suspend fun invoke(): NetResult<LoginResp> {
        return NetClient.safeApiCall(LoginRequestCoroutine())
    }
}
