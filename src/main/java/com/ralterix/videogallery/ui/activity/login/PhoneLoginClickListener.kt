/*
 * Handles clicks on the phone login screen, with the action chosen by index. 0 finishes the screen
 * and 1 sends a code when the number is valid and sending is allowed. 2 logs in through the
 * privacy check once phone and code are valid. Any other index runs the privacy check with the
 * shared confirmed action. Prompts about bad input appear only under isHappyFilm.
 */
package com.ralterix.videogallery.ui.activity.login

import android.view.View
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.ui.activity.personal.SharedCallbacks

class PhoneLoginClickListener(
    private val activity: PhoneLoginActivity,
    private val index:Int
):(View)->Unit{
    override fun invoke(view: View) {
        when(index){
            0->activity.finish()
            1->{
                val phone = PhoneLoginActivity.getBinding(activity).mustPhoneEt.text.toString()
                if (PhoneLoginActivity.isValidPhone(activity,phone)) {
                    // While canSendCode is false the tap does nothing, even in the isHappyFilm
                    // flavor.
                    if (activity.canSendCode)
                        activity.viewModel.sendCode(phone, CodeSentAction(activity, 0))
                } else if (isHappyFilm()) activity.postStringMessage("请输入正确的手机号")
            }
            2->{
                val phone = PhoneLoginActivity.getBinding(activity).mustPhoneEt.text.toString()
                val code = activity.dataBinding.mustCodeEt.text.toString()
                // The phone is checked before the code, so an invalid number reports the phone
                // prompt even when the code is empty.
                if (PhoneLoginActivity.isValidPhone(activity,phone)) {
                    if (code.isNotEmpty())
                        // Login goes through checkPrivacyThen, so it still waits for agreement
                        // after both fields pass.
                        PhoneLoginActivity.checkPrivacyThen (activity ,
                            LoginAction(0, phone, activity, code))
                    else if (isHappyFilm()) activity.postStringMessage("请输入验证码~")
                } else if (isHappyFilm()) activity.postStringMessage("请确认手机号是否输入正确~")
            }
            else->{
                PhoneLoginActivity.checkPrivacyThen(activity , SharedCallbacks.PRIVACY_CONFIRMED_ACTION)
            }
        }
    }

}
