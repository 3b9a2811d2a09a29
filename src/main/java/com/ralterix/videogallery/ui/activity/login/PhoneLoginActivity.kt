/*
 * Phone login screen that wires four clickable views and two text fields to
 * PhoneLoginClickListener and PhoneInputWatcher, each told apart by an index. initData records the
 * current user token, and onResume compares against it to close the screen once the token changes.
 * startCountdown drives the resend label once per second and sets canSendCode back to true when it
 * ends. The companion helpers take the activity explicitly: phone validation, binding access, and
 * checkPrivacyThen, which gates an action on the privacy checkbox according to the build flag.
 */
package com.ralterix.videogallery.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityPhoneLoginBinding
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.SpanTextUtils
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isNationalFilm
import java.util.regex.Pattern

class PhoneLoginActivity : BaseActivity<LoginViewModel, ActivityPhoneLoginBinding>() {

    /**
     * Seconds left before another code may be requested. startCountdown counts it down and resets
     * it to 60.
     */
    var countdown = 60
    var canSendCode = true
    var cachedToken: String = ""

    override fun getLayoutId() = R.layout.activity_phone_login

    override fun initView() {
        dataBinding.mustBackAny.clickDelay { PhoneLoginClickListener(this, 0).invoke(it) }
        dataBinding.mustCodeTv.clickDelay { PhoneLoginClickListener(this, 1).invoke(it) }
        dataBinding.mustLoginAny.clickDelay { PhoneLoginClickListener(this, 2).invoke(it) }
        dataBinding.mustLoginWxAny.clickDelay { PhoneLoginClickListener(this, 3).invoke(it) }
        dataBinding.mustPhoneEt.addTextChangedListener(PhoneInputWatcher(this, 0))
        dataBinding.mustCodeEt.addTextChangedListener(PhoneInputWatcher(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // 如果有登陆，退出登陆页面
        if (cachedToken != UserInfoManager.getUserToken())
            finish()
    }

    override fun initData() {
        cachedToken = UserInfoManager.getUserToken()
        when{
            isNationalFilm() -> {
                val tv = dataBinding.root.findViewById<TextView>(R.id.tv_phone_login_privacy)
                // findViewById returns null when the layout lacks this id, so the span text is set
                // only if the view exists.
                tv?.let { SpanTextUtils.setPrivacySpanText(it, "#0400FF".toColor(), "《用户服务协议》与《隐私政策》", "《用户服务协议》", "《隐私政策》") }
            }
            isHappyFilm() -> {
                val tv = dataBinding.root.findViewById<TextView>(R.id.must_privacy_tv)
                tv?.let { SpanTextUtils.setPrivacySpanText(it, "#FF8777".toColor(), "《用户协议》与《隐私政策》", "《用户协议》", "《隐私政策》") }
            }
        }
    }

    override fun initDataObserver() {
    }

    fun startCountdown() {
        // Each call shows the remaining seconds and reschedules itself after 1000 ms. Starting
        // from 60, the label shows 60S, 59S and on down to 1S. On the 61st call, 60 seconds later,
        // countdown is 0, so the label resets, countdown returns to 60 and canSendCode is set back
        // to true.
        if (countdown == 0) {
            dataBinding.mustCodeTv.text = "获取验证码"
            countdown = 60
            canSendCode = true
        } else {
            dataBinding.mustCodeTv.text = "${countdown}S"
            countdown--
            dataBinding.mustCodeTv.postDelayed({ startCountdown() }, 1000)
        }
    }

    companion object {
        /** Opens the phone login screen. */
        @JvmStatic
        fun loadTips(activity: Activity) = activity.startActivity(Intent(activity, PhoneLoginActivity::class.java))

        @JvmStatic
        fun isValidPhone(activity: PhoneLoginActivity, phone: String): Boolean {
            // Accepts a string only if it matches this pattern in full: a three-digit prefix from
            // the listed ranges followed by eight digits. For example, 13812345678 matches through
            // 13[0-9]. Because matches() needs the whole string to fit, any extra character or
            // other length fails.
            val regex =
                "^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(phone)
            return matcher.matches()
        }

        @JvmStatic
        fun getBinding(activity: PhoneLoginActivity): ActivityPhoneLoginBinding = activity.dataBinding

        /**
         * 检查隐私协议是否同意后执行回调
         */
        @JvmStatic
        fun checkPrivacyThen(activity: PhoneLoginActivity, onAgree: () -> Unit) {
            // 1. 如果是 nationalFilm 包
            if (isNationalFilm()) {
                val cbPhone = activity.dataBinding.root.findViewById<CheckBox>(R.id.cb_phone_login_privacy)
                // A missing checkbox counts as unchecked here, so the privacy dialog is shown.
                val isChecked = cbPhone?.isChecked ?: false
                if (!isChecked) {
                    // 未选择则拦截，提示同意
                    DialogHelper.showLoginPrivacyDialog(activity) {
                        cbPhone?.isChecked = true
                        onAgree()
                    }
                } else {
                    onAgree()
                }
            }
            // 2. 如果是 happyFilm 包
            else if (isHappyFilm()) {
                val mustCheckBox = activity.dataBinding.root.findViewById<CheckBox>(R.id.must_check_box)
                // In this branch a missing checkbox counts as checked, so onAgree runs directly.
                val isChecked = mustCheckBox?.isChecked ?: true
                if (isChecked) {
                    onAgree()
                } else {
                    DialogHelper.showLoginPrivacyDialog(activity) {
                        mustCheckBox?.isChecked = true
                        onAgree()
                    }
                }
            }
            // 3. 其他包直接放行
            else {
                onAgree()
            }
        }
    }
}
