/*
 * Reacts to a login NetResult. A success stores the LoginResp token and user info, starts the view
 * model's default launch and then runs onSuccess. A failure or an error shows a toast instead. The
 * three type checks are separate ifs, so only the branch matching the result's runtime type does
 * anything.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

/**
 * Handler for login result
 * Failures are shown as toasts.
 */
class LoginResultHandler(
    private val viewModel: SettingViewModel,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke(result: NetResult<*>) {
        if (result is ResultSuccess<*>) {
            // The success payload is cast to LoginResp, so any other data type throws
            // ClassCastException before anything is saved.
            UserInfoManager.saveUserToken((result.data as LoginResp).token)
            UserInfoManager.saveUserInfo(result.data as LoginResp)
            SettingViewModel.launchWithDefault(viewModel)
            onSuccess()
        }

        if (result is ResultFailure<*>) {
            // An empty server message falls back to the same verification-code toast that
            // ResultError shows.
            if (result.errorMsg.isEmpty()) {
                ToastUtils.show("验证码错误")
            } else {
                ToastUtils.show(result.errorMsg)
            }
        }

        if (result is ResultError<*>) {
            ToastUtils.show("验证码错误")
        }
    }
}
