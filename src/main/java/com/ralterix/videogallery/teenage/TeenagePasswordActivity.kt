/*
 * Takes a four-digit password and acts on it according to the intent's "type" extra: 0 stores it
 * and locks the mode, 1 checks it and unlocks the mode, and any other value only checks it. The
 * text watcher acts as soon as the field holds exactly four characters, so there is no confirm
 * step. A wrong entry shows a message and clears the field for another try.
 */
package com.ralterix.videogallery.teenage

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.addTextChangedListener
import com.jallenia.startover_lib.redpacket.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityTeenagePasswordBinding

class TeenagePasswordActivity : BaseActivity<BaseViewModel,ActivityTeenagePasswordBinding>() {


    /**
     * Read from the "type" extra in initViews, defaulting to 0 (set a new password).
     */
    private var passwordType = 0
    private var inputPassword = ""

    override fun setListeners() {
        getDataBinding<ActivityTeenagePasswordBinding>().mustBackAny.clickDelay {
            finish()
        }

        // 监听输入框
        getDataBinding<ActivityTeenagePasswordBinding>().mustInputEt.addTextChangedListener(afterTextChanged = {
            inputPassword = it.toString()
            if (inputPassword.length == 4) {
                if (passwordType == 0) {
                    TeenageModeHelper.manager.password = inputPassword
                    TeenageModeHelper.lockMode()
                    // Opens a new TeenageActivity to show the mode as on; an older one closes
                    // itself when resumed, because its snapshot no longer matches.
                    startActivity(Intent(this, TeenageActivity::class.java))
                    finish()
                } else if (passwordType == 1) {
                    // A wrong password leaves the mode on.
                    if (TeenageModeHelper.checkPassword(inputPassword)) {
                        TeenageModeHelper.unlockMode()
                        finish()
                    } else {
                        postStringMessage("密码错误")
                        it?.clear()
                    }
                } else if (TeenageModeHelper.checkPassword(inputPassword)) {
                    finish()
                } else {
                    postStringMessage("密码错误")
                    it?.clear()
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teenage_password
    }

    override fun initViews() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        passwordType = intent.getIntExtra("type", 0)

        // Only the set-password type shows the limit hint.
        if (passwordType == 0) {
            getDataBinding<ActivityTeenagePasswordBinding>().mTvLimit.visibility = View.VISIBLE
            getDataBinding<ActivityTeenagePasswordBinding>().mTvLimit.text = "请设置4位密码"
        }
        getDataBinding<ActivityTeenagePasswordBinding>().mustInputEt.requestFocus()
        // 延迟弹出键盘
        getDataBinding<ActivityTeenagePasswordBinding>().mustInputEt.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(getDataBinding<ActivityTeenagePasswordBinding>().mustInputEt, InputMethodManager.SHOW_IMPLICIT)
        }, 500)
    }

    override fun initDataObserver() {
    }

    companion object {
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, TeenagePasswordActivity::class.java).putExtra("type", type))
        }
    }
}
