/*
 * Handles the account-cancellation NetResult. A success saves the returned LoginResp token and
 * user info, then calls onSuccess. A failure or an error restarts the view model's default launch,
 * shows a toast and calls onFailure.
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
 * Handler for account cancellation result
 */
class LogoutResultHandler(
    private val onSuccess: () -> Unit,
    private val model: SettingViewModel,
    private val onFailure: () -> Unit
) {
    suspend operator fun invoke(result: NetResult<*>) {
        if (result is ResultSuccess<*>) {
            // The payload is cast to LoginResp, so another data type throws here and onSuccess is
            // never reached.
            UserInfoManager.saveUserToken((result.data as LoginResp).token)
            UserInfoManager.saveUserInfo(result.data as LoginResp)
            onSuccess()
        }

        if (result is ResultFailure<*>) {
            // The default launch runs here only on the non-success paths, before the toast. The
            // login handler runs it on success instead.
            SettingViewModel.launchWithDefault(model)
            // When errorMsg is empty, the fixed cancellation-failed text is shown instead of the
            // server message.
            if (result.errorMsg.isEmpty()) {
                ToastUtils.show("注销账号失败")
            } else {
                ToastUtils.show(result.errorMsg)
            }
            onFailure()
        }

        if (result is ResultError<*>) {
            SettingViewModel.launchWithDefault(model)
            ToastUtils.show("注销账号失败")
            onFailure()
        }
    }
}
