/*
 * Entry screen that offers WeChat or phone login. Either choice runs at once if the agreement
 * checkbox is ticked; otherwise a privacy dialog is shown and the action runs from its callback.
 * initData captures the user token, fills the title template with the app name and builds the
 * clickable agreement text. The color and wording of that text depend on the isBtFilm check.
 * onResume closes the screen once the stored token no longer matches the captured one.
 */
package com.ralterix.videogallery.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityChooseLoginBinding
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.SpanTextUtils
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm

class ChooseLoginActivity : BaseActivity<LoginViewModel, ActivityChooseLoginBinding>() {
    private var cachedToken = ""

    override fun initView() {
        dataBinding.mustLoginWxAny.clickDelay {
            requirePrivacyThen {
                viewModel.doWxLogin(
                    code = "",
                    invitedCode = "",
                    callback = {}
                )
            }
        }
        dataBinding.mustLoginPhoneAny.clickDelay {
            requirePrivacyThen {
                startActivity(Intent(this@ChooseLoginActivity, PhoneLoginActivity::class.java))
            }
        }
        // The back button is wired only for these flavors. findViewById may return null, and then
        // the safe call skips the listener.
        if (isBtFilm() || isHappyFilm()) dataBinding.root.findViewById<View?>(R.id.must_back_any)
            ?.clickDelay {
                finish()
            }

    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {

        return R.layout.activity_choose_login
    }

    override fun onResume() {
        super.onResume()
        // A token change while another screen was on top, for example after logging in there,
        // closes this chooser.
        if (cachedToken != UserInfoManager.getUserToken())
            finish()
    }

    override fun initData() {
        cachedToken = UserInfoManager.getUserToken()
        // The layout's own title text serves as the format pattern, and the app name fills its
        // specifier.
        dataBinding.mustTitleTv.text = String.format(
            dataBinding.mustTitleTv.text.toString(),
            resources.getString(R.string.app_name)
        )
        // The two bracketed titles are passed as the clickable parts of the full sentence, colored
        // green-cyan under isBtFilm and blue otherwise.
        SpanTextUtils.setPrivacySpanText(
            textView = dataBinding.mustPrivacyTv,
            clickTextColor = if (isBtFilm()) "#22F4AA".toColor() else "#388FF8".toColor(),
            if (isBtFilm()) "《用户协议》与《隐私政策》" else "《用户协议》和《隐私政策》",
            "《用户协议》",
            "《隐私政策》",
        )
    }

    /**
     * A ticked checkbox skips the dialog; otherwise the action runs only if the dialog invokes its
     * callback.
     */
    private fun requirePrivacyThen(action: () -> Unit) {
        if (dataBinding.mustAgreeCb.isChecked) action.invoke()
        else DialogHelper.showLoginPrivacyDialog(this@ChooseLoginActivity) {
            action.invoke()
        }
    }


    companion object {
        /** Opens the choice of login methods. */
        fun loadTips(activity: Activity) = activity.startActivity(Intent(activity, ChooseLoginActivity::class.java))
    }
}
