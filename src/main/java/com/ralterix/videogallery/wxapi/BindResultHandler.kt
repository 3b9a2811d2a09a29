/*
 * Applies the result of a bind request. On success it saves the returned token, then the user
 * info, then reports true to the callback. On failure it shows a toast and reports false.
 */
package com.ralterix.videogallery.wxapi

import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

class BindResultHandler(private val callback: (Boolean) -> Unit) {

    suspend operator fun invoke(result: NetResult<LoginResp>) {
        if (result is ResultSuccess) {
            UserInfoManager.saveUserToken(result.data.token)
            UserInfoManager.saveUserInfo(result.data)
            callback.invoke(true)
        }
        if (result is ResultFailure) {
            // An empty server message falls back to the fixed text, so a failure never shows a
            // blank toast.
            if (result.errorMsg.isEmpty())
                ToastUtils.show("绑定微信失败")
            else
                ToastUtils.show(result.errorMsg)
            callback.invoke(false)
        }
    }
}
