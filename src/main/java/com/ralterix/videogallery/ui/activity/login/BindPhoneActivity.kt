/*
 * Binds a phone number to the current account. The code button checks the number and asks the view
 * model to send an SMS code. Once that request succeeds, a countdown that reschedules itself
 * blocks further code requests until it runs out. The login button sends the phone and code to
 * bindPhone and closes the screen from its callback. initData captures the user token and onResume
 * compares against it, so the screen closes once the stored token changes.
 */
package com.ralterix.videogallery.ui.activity.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.core.widget.addTextChangedListener
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityBindPhoneBinding
import com.ralterix.videogallery.utils.UserInfoManager
import java.util.regex.Pattern

class BindPhoneActivity : BaseActivity<LoginViewModel, ActivityBindPhoneBinding>() {
    /**
     * Stays empty until initData stores the token that onResume compares against.
     */
    private var cachedToken = ""
    /**
     * Set to false only by a successful send and back to true only when the countdown reaches
     * zero.
     */
    private var canSendCode = true
    /**
     * Seconds left on the countdown; tickCountdown counts it down and puts it back to 60 when it
     * ends.
     */
    private var countdownSeconds = 60


    override fun initView() {
        dataBinding.mustBackAny.clickDelay { finish() }
        dataBinding.mustCodeTv.clickDelay {
            val phone = dataBinding.mustPhoneEt.text.toString()
            // An invalid number or a tap during the countdown is dropped without any message.
            if (!isValidPhone(phone)) return@clickDelay
            if (!canSendCode) return@clickDelay

            viewModel.sendCode(phone) {
                // The lock and the countdown start only in the success callback, so a failed send
                // leaves the button usable.
                canSendCode = false
                tickCountdown()
            }
        }
        dataBinding.mustLoginAny.clickDelay {
            // The click does not check the fields; the selected state set by the text watchers
            // only mirrors validity.
            viewModel.bindPhone(
                phone = dataBinding.mustPhoneEt.text.toString(),
                code = dataBinding.mustCodeEt.text.toString()
            ) {
                finish()
            }
        }
        dataBinding.mustPhoneEt.addTextChangedListener {
            // Both watchers compute the same condition, so editing either field refreshes the
            // button.
            dataBinding.mustLoginAny.isSelected = isValidPhone(dataBinding.mustPhoneEt.text.toString()) && dataBinding.mustCodeEt.text.isNotEmpty()
        }
        dataBinding.mustCodeEt.addTextChangedListener {
            dataBinding.mustLoginAny.isSelected = isValidPhone(dataBinding.mustPhoneEt.text.toString()) && dataBinding.mustCodeEt.text.isNotEmpty()
        }
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun onResume() {
        super.onResume()
        if (cachedToken != UserInfoManager.getUserToken())
            finish()
    }

    override fun initData() {
        cachedToken = UserInfoManager.getUserToken()
    }


    /**
     * Matches exactly 11 digits, a listed three-digit prefix followed by eight digits: 13812345678
     * passes through 13[0-9], 12012345678 fails on its prefix, and 1381234567 is one digit short.
     */
    private fun isValidPhone(phone: String): Boolean {
        val pattern =
            Pattern.compile("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}\$")
        return pattern.matcher(phone).matches()
    }

    @SuppressLint("SetTextI18n")
    fun tickCountdown() {
        // Starting at 60, the button shows 60S down to 1S, one second apart. The next tick finds
        // 0, restores the label, resets the count to 60 and allows sending again.
        if (countdownSeconds == 0) {
            dataBinding.mustCodeTv.text = "获取验证码"
            countdownSeconds = 60
            canSendCode = true
        } else {
            dataBinding.mustCodeTv.text = "${countdownSeconds}S"
            countdownSeconds--
            dataBinding.mustCodeTv.postDelayed({ tickCountdown() }, 1000)
        }
    }

    companion object {
        /**
         * These static accessors let code outside the class reach the binding and the private
         * phone check.
         */
        @JvmStatic
        fun getBinding(activity: BindPhoneActivity): ActivityBindPhoneBinding = activity.dataBinding

        @JvmStatic
        fun isValidPhone(activity: BindPhoneActivity, phone: String): Boolean = activity.isValidPhone(phone)
    }

    /** Opens this screen from the secure screen (launch) or the profile (start). */
    object Launcher {
        fun launch(activity: Activity) = activity.startActivity(Intent(activity, BindPhoneActivity::class.java))
        /**
         * Delegates to launch, so both entry points open the same screen.
         */
        fun start(activity: Activity) = launch(activity)
    }
}
