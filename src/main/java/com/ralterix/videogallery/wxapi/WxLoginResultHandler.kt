/*
 * Applies a login result. On success it saves the token and user info, asks the view model to load
 * the user's collect list, and reports true. On failure it shows the server message, or a fixed
 * text if that is empty, and reports false. The collect-list request has its own success and error
 * lambdas, and callback.invoke(true) sits after the launchRequest call, not inside those lambdas.
 */
package com.ralterix.videogallery.wxapi

import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks
import com.ralterix.videogallery.utils.UserInfoManager
import org.greenrobot.eventbus.EventBus

class WxLoginResultHandler(
    private val viewModel: WXViewModel,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke(result: NetResult<LoginResp>) {
        if (result is ResultSuccess) {
            UserInfoManager.saveUserToken(result.data.token)
            UserInfoManager.saveUserInfo(result.data)
            // Reload the collected item ids for the logged-in user
            DefaultCallbacks.apply {
                viewModel.launchRequest({
                    executeRequest {
                        // The map is left empty, so the list request is sent with no parameters.
                        val map = HashMap<String, Any>()
                        io.getCollectList(map)
                    }
                }, { result ->
                    if (result is ResultSuccess) {
                        // Each returned item's id is gathered in list order. For example, items
                        // with ids 3 and 7 give [3, 7], which is posted as CollectEvent(true, [3,
                        // 7]).
                        val collectIds: ArrayList<Int> = ArrayList()
                        for (item in result.data.list) {
                            collectIds.add(item.id)
                        }
                        EventBus.getDefault().post(CollectEvent(true, collectIds))
                    }
                    invoke()
                }, { e ->
                    invoke()
                })
            }
            callback.invoke(true)
        }
        if (result is ResultFailure) {
            // An empty errorMsg falls back to the fixed text, so the toast is never blank.
            if (result.errorMsg.isEmpty())
                ToastUtils.show("微信登录失败")
            else
                ToastUtils.show(result.errorMsg)
            callback.invoke(false)
        }
    }
}
