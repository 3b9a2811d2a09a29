/*
 * Applies the outcome of the phone verification request. On success the token is saved before the
 * full user info, and then onSuccess runs. A failure toasts the server's errorMsg. An error, or a
 * failure with an empty message, falls back to a fixed code-error toast.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

suspend fun bindPhoneResultHandler(result: NetResult<LoginResp>, onSuccess: () -> Unit) {
    when (result) {
        is ResultSuccess -> {
            UserInfoManager.saveUserToken(result.data.token)
            UserInfoManager.saveUserInfo(result.data)
            onSuccess()
        }
        is ResultFailure -> {
            if (result.errorMsg.isNotEmpty())
                com.hjq.toast.ToastUtils.show(result.errorMsg)
            else com.hjq.toast.ToastUtils.show("验证码错误")
        }
        is ResultError -> {
            com.hjq.toast.ToastUtils.show("验证码错误")
        }
    }
}
