/*
 * Handles a login NetResult as a suspend function object. On success it saves the token and user
 * info, starts the view model's follow-up request and then calls onSuccess. A failure toasts the
 * server message, or a fixed code-error message when that is empty. ResultError always toasts the
 * fixed message, and other result types are ignored.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.ui.activity.personal.SharedCallbacks

/**
 * 登录结果处理器
 * 登录成功时保存用户信息、发起后续请求并触发回调，失败时提示错误
 */
class LoginResultHandler(
    private val viewModel: LoginViewModel,
    private val onSuccess: () -> Unit
) : suspend (NetResult<*>) -> Unit {
    override suspend fun invoke(result: NetResult<*>) {
        when (result) {
            is ResultSuccess -> {
                // 保存用户信息
                UserInfoManager.saveUserToken((result.data as LoginResp).token)
                // Both saves cast data to LoginResp, so a success holding any other type throws
                // ClassCastException before anything runs.
                UserInfoManager.saveUserInfo(result.data as LoginResp)

                // Runs before onSuccess, so the follow-up request is already started when the
                // caller reacts, for example by finishing.
                viewModel.initRequest(
                    collectEventImmediate = true,
                    onFailure = SharedCallbacks.EMPTY_ACTION
                )

                // 触发成功回调
                onSuccess.invoke()
            }

            is ResultFailure -> {
                // An empty server message falls back to the same text that ResultError shows.
                if (result.errorMsg.isEmpty())
                    "验证码错误".toast()
                else
                    result.errorMsg.toast()
            }

            is ResultError -> {
                "验证码错误".toast()
            }

            else -> {
            }
        }
    }
}
