/*
 * Dispatches a three-argument callback by the index given at construction. Index 1 reads the
 * arguments as a clicked view id, a MovieBean and a row id, and toggles that movie's collected
 * state. Every other index reads them as a phone number, a code and a completion action, and
 * submits a phone login. settingsBaseActivity is cast inside each branch. It must be a
 * SettingActivity for index 0, a ChannelFragment for index 1 and a MyFragment otherwise, or the
 * first invoke throws ClassCastException.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.teenage.ActionLambda
import com.ralterix.videogallery.ui.activity.login.LoginRequestAction
import com.ralterix.videogallery.ui.activity.login.publishCollectEvent
import com.ralterix.videogallery.ui.fragment.choose.ChannelFragment
import com.ralterix.videogallery.ui.fragment.choose.ChooseFallbackHandler
import com.ralterix.videogallery.ui.fragment.choose.handleCollectResult
import com.ralterix.videogallery.ui.fragment.choose.cancelCollectRequest
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.ui.fragment.my.runIgnoringError
import com.ralterix.videogallery.ui.fragment.my.requestCollectList

class PhoneLoginAction(index: Int, settingsBaseActivity: Any) :
    Function3<Any, Any, Any, Unit> {
    private val index: Int
    private val settingsBaseActivity: Any
    private fun submitPhoneLogin(phone: String, code: String, action: () -> Unit) {
        // Only index 0 takes the activity path. Any other index reaching this method, including
        // values above 1, takes the MyFragment path.
        when (this.index) {
            0 -> {
                val activity = this.settingsBaseActivity as SettingActivity
                val model = activity.viewModel
                // The caller's action is wrapped in ActionLambda(3, ...) and handed to
                // LoginRequestAction as its success step, with 1 as the last argument.
                val onSuccess = ActionLambda(3, action, activity)
                model.launchTask(
                    false,
                    LoginRequestAction(model, phone, code, onSuccess, 1)
                )
            }

            else -> {
                val fragment = this.settingsBaseActivity as MyFragment
                val model = fragment.viewModel
                val onSuccess = ActionLambda(4, action, fragment)
                // The fragment path builds the login request with ActionLambda(4, ...) and 2 as
                // the last argument, but does not launch it directly.
                val request = LoginRequestAction(model, phone, code, onSuccess, 2)
                // The collect list is requested first. The result handler and the error handler
                // both receive this same login request, so the request is passed on whichever way
                // the list call ends.
                model.launchRequest(
                    { executeRequest { requestCollectList() } },
                    { publishCollectEvent(it, false, request) },
                    { runIgnoringError(it, request) }
                )
            }
        }
    }

    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (this.index) {
            // A non-String phone or code throws ClassCastException. The Function0 cast is
            // unchecked for its generic type.
            0 -> submitPhoneLogin(p1 as String, p2 as String, p3 as Function0<Unit>)
            1 -> {
                val position = p1 as Int
                val item = p2 as MovieBean
                // The row id may arrive as any Number and is narrowed with toInt, so a Long
                // outside Int range is truncated.
                val id = (p3 as Number).toInt()
                // Clicks on any view other than iv_collect fall through and do nothing.
                if (position == R.id.iv_collect) {
                    // A collected item is uncollected through cancelCollectRequest, an uncollected one
                    // collected through addCollect; a success marks row id, a failure is toasted.
                    if (item.is_collect) {
                        val fragment = this.settingsBaseActivity as ChannelFragment
                        val model = fragment.viewModel
                        // The movie id is sent as a string. It is also passed to
                        // handleCollectResult, along with the success and error lambdas.
                        val movieId = item.id.toString()
                        // On success, row id is marked uncollected in the adapter. The failure
                        // toast is shared by the result handler and ChooseFallbackHandler.
                        val onSuccess = { fragment.adapter.setCollected(id, false) }
                        val onError = { fragment.showToast("取消收藏失败") }
                        model.launchRequest(
                            cancelCollectRequest(movieId),
                            { handleCollectResult(it, onSuccess, movieId, onError) },
                            ChooseFallbackHandler(onError)
                        )
                    } else {
                        val fragment = this.settingsBaseActivity as ChannelFragment
                        val model = fragment.viewModel
                        val movieId = item.id.toString()
                        val onSuccess = { fragment.adapter.setCollected(id, true) }
                        val onError = { fragment.showToast("收藏失败") }
                        // Adding posts the id under the idStr key through io.addCollect inside
                        // executeRequest. The trailing true passed to handleCollectResult is set
                        // only on this path.
                        model.launchRequest(
                            { executeRequest { io.addCollect(hashMapOf("idStr" to movieId)) } },
                            { handleCollectResult(it, onSuccess, movieId, onError, true) },
                            ChooseFallbackHandler(onError)
                        )
                    }
                }
            }

            else -> submitPhoneLogin(p1 as String, p2 as String, p3 as Function0<Unit>)
        }
    }

    /**
     * The properties are assigned here from the constructor parameters and are only read later,
     * from invoke.
     */
    init {
        this.index = index
        this.settingsBaseActivity = settingsBaseActivity
    }
}
