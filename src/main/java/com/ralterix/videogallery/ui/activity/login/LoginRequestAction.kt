package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.ui.activity.setting.LoginResultHandler as SettingLoginResultHandler
import com.ralterix.videogallery.ui.activity.setting.NetworkErrorHandler as SettingNetworkErrorHandler
import com.ralterix.videogallery.ui.activity.setting.SettingViewModel
import com.ralterix.videogallery.ui.activity.setting.SubmitPhoneLoginLambda
import com.ralterix.videogallery.ui.fragment.my.MyViewModel
import com.ralterix.videogallery.ui.fragment.my.loginResultHandler
import com.ralterix.videogallery.ui.fragment.my.requestLoginWithCode
import com.ralterix.videogallery.ui.fragment.my.showNetworkErrorToast

/**
 * The phone login of [phone] and [code], after the collect marks were cleared: mode 1 from the
 * settings screen, any other mode from the My tab. [onSuccess] runs once the account is saved.
 */
class LoginRequestAction(
    private val model: BaseViewModel,
    private val phone: String,
    private val code: String,
    private val onSuccess: () -> Unit,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        if (mode == 1) {
            val model = model as SettingViewModel
            model.launchRequest({ executeRequest { SubmitPhoneLoginLambda(phone, code)() } },
                { SettingLoginResultHandler(model, onSuccess)(it) }, { SettingNetworkErrorHandler(it) })
        } else {
            val model = model as MyViewModel
            model.launchRequest({ requestLoginWithCode(phone, code) }, { loginResultHandler(it, model, onSuccess) },
                { showNetworkErrorToast(it) })
        }
    }
}
