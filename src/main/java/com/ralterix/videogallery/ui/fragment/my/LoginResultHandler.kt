/*
 * Handles a login result. On success it stores the token and the user info, asks the view model
 * for the collect list and then runs the caller's action. Failures and errors show toasts instead.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.CollectResp
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks
import com.ralterix.videogallery.utils.UserInfoManager
import org.greenrobot.eventbus.EventBus

internal suspend fun loginResultHandler(
    result: NetResult<*>,
    model: MyViewModel,
    action: () -> Unit
) {
    if (result is ResultSuccess<*>) {
        // The data is cast to LoginResp, so a success carrying any other type throws here.
        UserInfoManager.saveUserToken((result.data as LoginResp).token)
        UserInfoManager.saveUserInfo(result.data)
        val callback = DefaultCallbacks.defaultCallback
        model.launchRequest({
            executeRequest { requestCollectList() }
        }, {
            if (it is ResultSuccess<*>)
                // Posts true with the ids of every collected item; items with ids 3 and 8 give [3,
                // 8].
                EventBus.getDefault().post(CollectEvent(true,
                    arrayListOf<Int>().apply {
                        ((it.data as CollectResp).list).forEach { item ->
                            add(item.id)
                        }
                    })
                )
            // The callback runs whatever the collect result was, and thrown errors reach the same
            // callback through runIgnoringError.
            callback()
        }, { runIgnoringError(it, callback) })
        action.invoke()
    }
    if (result is ResultFailure)
        // An empty failure message falls back to a fixed code-error toast; otherwise the server's
        // message is shown.
        if (result.errorMsg.isEmpty())
            ToastUtils.show("验证码错误")
        else ToastUtils.show(result.errorMsg)

    // These checks are separate ifs, so a result of none of the three types shows nothing.
    if (result is ResultError) ToastUtils.show("验证码错误")
}
