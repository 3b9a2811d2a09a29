/*
 * Shows the about screen: initView makes the back button close the activity, and initData fills
 * the info text from two AdSettings values and sets a fixed version string.
 */
package com.ralterix.videogallery.ui.activity

import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityAboutBinding
import com.ralterix.videogallery.pangle.AdSettings

/**
 * 标题：<关于软件界面>
 */
class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>(){

    companion object {}

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        //返回按钮
        dataBinding.mustBackAny.clickDelay {
            // Closing the activity is the only action the back button takes.
            finish()
        }

        //用户协议
        dataBinding.mustServiceAny.clickDelay {
        }

        //隐私协议
        dataBinding.mustPolicyAny.clickDelay {
        }
    }

    override fun initData() {
        // Shows the two AdSettings values joined by a hyphen, e.g. "a" and "b" give "a-b".
        dataBinding.appInfoText.text = "${AdSettings.SLT}-${AdSettings.AdConfigUrl}"
        // The version text is a hard-coded literal and is not read at runtime.
        dataBinding.versionText.text = "1.0.0"
    }

    override fun initDataObserver() {

    }
}
