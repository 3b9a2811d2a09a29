/*
 * Shows whether teenage mode is on and sends the single button to TeenagePasswordActivity: type 0
 * (set a password) when the mode is off, type 1 (verify and turn off) when it is on. initViews
 * takes a snapshot of the manager's mode flag and sets the labels from it. onResume and the
 * mode-change callback both close the page once the live flag no longer matches that snapshot, so
 * stale labels are never shown. The page registers itself with TeenageModeHelper in setListeners
 * and unregisters in onDestroy.
 */
package com.ralterix.videogallery.teenage

import android.content.Context
import android.content.Intent
import com.jallenia.startover_lib.redpacket.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityTeenageBinding

class TeenageActivity : BaseActivity<BaseViewModel, ActivityTeenageBinding>(), TeenageModeListener {
    /**
     * Snapshot taken in initViews; it picks the password screen type and is compared against the
     * live flag in onResume and onTeenageModeChanged.
     */
    var isTeenageModeOn = false
    override fun setListeners() {
        TeenageModeHelper.addListener(this)
        getDataBinding<ActivityTeenageBinding>().mustBackAny.clickDelay {
            finish()
        }
        getDataBinding<ActivityTeenageBinding>().mustTeenageAny.clickDelay {
            if (isTeenageModeOn) {
                startActivity(Intent(this, TeenagePasswordActivity::class.java).putExtra("type", 1))
            } else {
                startActivity(Intent(this, TeenagePasswordActivity::class.java).putExtra("type", 0))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TeenageModeHelper.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // This local shadows the field, so the fresh flag is compared with the snapshot. For
        // example, a snapshot of false and a flag of true after a password was set closes the
        // page.
        val isTeenageModeOn = TeenageModeHelper.manager.isModeOpen
        if (isTeenageModeOn != this.isTeenageModeOn){
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teenage
    }

    override fun initViews() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
        isTeenageModeOn = TeenageModeHelper.manager.isModeOpen
        if (isTeenageModeOn) {
            getDataBinding<ActivityTeenageBinding>().tvTeenageStatus.text = "青少年模式开启中"
            getDataBinding<ActivityTeenageBinding>().tvTeenageBtn.text = "关闭青少年模式"
        } else {
            getDataBinding<ActivityTeenageBinding>().tvTeenageStatus.text = "青少年模式未开启"
            getDataBinding<ActivityTeenageBinding>().tvTeenageBtn.text = "开启青少年模式"
        }
    }

    override fun initDataObserver() {
    }

    override fun onTeenageModeChanged(isOn: Boolean) {
        if (isOn != isTeenageModeOn) {
            finish()
        }
    }

    override fun onTeenageModeUpdated() {
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TeenageActivity::class.java))
        }
    }
}
