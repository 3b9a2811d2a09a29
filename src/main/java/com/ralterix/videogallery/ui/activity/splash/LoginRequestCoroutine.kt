package com.ralterix.videogallery.ui.activity.splash

import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.net.io

/**
 * The splash's visitor login: the server answers with a token and user for this install.
 */
class LoginRequestCoroutine : suspend () -> BaseResponse<LoginResp> {
    override suspend fun invoke(): BaseResponse<LoginResp> = io.login(HashMap())
}
