/*
 * Handles clicks on the bind-phone screen, and the action passed in fixes the branch: 0 closes the
 * activity, 1 asks for an SMS code, and any other value verifies the phone and code. Both request
 * branches read the phone field and check it with BindPhoneActivity.isValidPhone first. Invalid
 * input only posts a message. Verification results go to bindPhoneResultHandler, which runs
 * BindPhoneCallback(activity, 1) on success.
 */
package com.ralterix.videogallery.ui.activity.login

import android.view.View

class BindPhoneClickHandler(
    val activity: BindPhoneActivity,
    val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                val phone = BindPhoneActivity.getBinding(activity).phoneEt.text.toString()
                if (BindPhoneActivity.isValidPhone(activity, phone)) {
                    // While canSendCode is false, the click does nothing and shows no message.
                    if (activity.canSendCode) {
                        activity.viewModel.sendCode(phone, BindPhoneCallback(activity, 0))
                    }
                } else {
                    activity.postStringMessage("请输入正确的手机号~")
                }
            }
            else -> {
                val phone = BindPhoneActivity.getBinding(activity).phoneEt.text.toString()
                val code = activity.dataBinding.codeEt.text.toString()
                if (BindPhoneActivity.isValidPhone(activity, phone)) {
                    if (code.isNotEmpty()) {
                        // Results, including ResultFailure, go to bindPhoneResultHandler. Thrown
                        // errors go to onError.
                        activity.viewModel.launchRequest(
                            requestCallback = { verifyCodeSuspend(phone, code) },
                            resultCallback = { result ->
                                bindPhoneResultHandler(result, BindPhoneCallback(activity, 1))
                            },
                            failureCallback = { networkUnstableToast(it) }
                        )
                    } else {
                        activity.postStringMessage("请输入正确的验证码")
                    }
                } else {
                    activity.postStringMessage("请输入正确的手机号")
                }
            }
        }
    }
}
