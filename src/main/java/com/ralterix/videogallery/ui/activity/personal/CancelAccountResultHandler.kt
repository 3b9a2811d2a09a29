/*
 * Applies an account-cancel response. On success it saves the returned LoginResp's token and the
 * whole LoginResp through UserInfoManager, then calls onSuccess. On failure it toasts the server
 * error, or a fixed text if that is empty, then calls onFailure.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

suspend fun CancelAccountResultHandler(
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
    result: NetResult<*>
) {
    if (result is ResultSuccess<*>) {
        // Any payload that is not a LoginResp throws ClassCastException here.
        UserInfoManager.saveUserToken((result.data as LoginResp).token)
        UserInfoManager.saveUserInfo(result.data as LoginResp)
        onSuccess()
    }
    if (result is ResultFailure<*>) {
        ToastUtils.show(if(result.errorMsg.isEmpty()) "注销账号失败"else result.errorMsg)
        onFailure()
    }
}
