/*
 * Runs one of two login flows as a no-argument callback, and branch decides how receiver and
 * payload are cast. The phone flow first runs an init request, whose result passes through
 * publishCollectEvent with collected false before starting the code login. The WeChat flow hands
 * mobile to WxLoginCall.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.wxapi.NetworkErrorHandler as WxLoginFailureHandler
import com.ralterix.videogallery.wxapi.WXViewModel
import com.ralterix.videogallery.wxapi.WxLoginCall
import com.ralterix.videogallery.wxapi.WxLoginResultHandler

// Branch 0 runs the phone login of a PhoneLoginActivity, any other branch the WeChat login of a WXViewModel.
class LoginAction(
    private val branch: Int,
    private val mobile: String,
    private val receiver: Any,
    private val payload: Any,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                val act = receiver as PhoneLoginActivity
                val model = act.viewModel
                // For branch 0, payload must be the code String, or the cast throws
                // ClassCastException.
                val code = payload as String
                // Once signed in, the screen closes.
                val onLoginResult = { act.finish() }
                // Kept as a lambda so it starts from the init request's callbacks rather than
                // right away.
                val login = {
                    model.launchRequest(LoginWithCodeAction(mobile, code), LoginResultHandler(model, onLoginResult), NetworkErrorHandler())
                }
                model.launchRequest(
                    requestCallback = InitRequestSuspend(),
                    resultCallback = { publishCollectEvent(it, false, login) },
                    failureCallback = { failureCallbackSuspend(login) },
                )
            }
            else -> (receiver as WXViewModel).launchRequest(
                requestCallback = { WxLoginCall(mobile)() },
                resultCallback = { WxLoginResultHandler(receiver, payload as (success: Boolean) -> Unit)(it) },
                failureCallback = { WxLoginFailureHandler(payload as (success: Boolean) -> Unit)(it) },
            )
        }
    }
}
