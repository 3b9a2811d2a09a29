/*
 * Turns the NetResult of an account cancellation into side effects. On success, the returned
 * LoginResp replaces the stored token and user info before onSuccess runs. On failure or error, a
 * toast is shown and then onFailure runs.
 */
package com.ralterix.videogallery.ui.activity.secure

import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

/**
 * 账号注销结果处理
 */
class AccountResultHandler(private val onSuccess: () -> Unit, private val onFailure: () -> Unit) {
    fun handle(result: NetResult<*>) {
        if (result is ResultSuccess<*>) {
            // The cast assumes success data is a LoginResp; any other data type throws
            // ClassCastException here.
            val loginResp = result.data as LoginResp
            UserInfoManager.saveUserToken(loginResp.token)
            UserInfoManager.saveUserInfo(loginResp)
            onSuccess()
        }
        if(result is ResultFailure){
            // An empty server message falls back to a fixed cancellation-failed text.
            if(result.errorMsg.isEmpty()){
                ToastUtils.show("注销账号失败")
            }
            else{
                ToastUtils.show(result.errorMsg)
            }
            onFailure()
        }
        // The three checks are independent, so a result of none of these types triggers no
        // callback at all.
        if (result is ResultError) {
            ToastUtils.show("当前网络不稳定，请重新操作")
            onFailure()
        }
    }
}
