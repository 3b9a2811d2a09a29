/*
 * Splash screen that starts splash ad initialization and loops a progress bar. The showYinSi
 * callback opens the privacy dialog, and startover decides how to continue: while offline,
 * WaitForNetworkTask polls on a Timer; once online, SplashStepRunnable with INITIAL_STATE runs
 * after delayMillis. jumpToMain posts step 1 to the UI thread. onDestroy stops the animator and
 * the timer and releases splash ad state, so none of them outlive the screen.
 */
package com.ralterix.videogallery.ui.activity.splash

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.jallenia.startover_lib.AdInit
import com.jallenia.startover_lib.listener.AdInitListener
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivitySplashBinding
import com.ralterix.videogallery.utils.DialogHelper
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * 启动页
 */
class SplashActivity1 : BaseActivity<SplashViewModel, ActivitySplashBinding>(), AdInitListener {

    /**
     * Created only when startover finds no network.
     */
    var timer: Timer? = null
    private var progressAnimator: ObjectAnimator? = null
    val delayMillis:Long = 500
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }


    override fun initDataObserver() {

    }

    override fun initView() {
    }

    override fun onDestroy() {
        progressAnimator?.apply { if (isRunning) cancel() }
        timer?.cancel()
        AdInit.onDestroyForSplash()
        super.onDestroy()
    }

    override fun initData() {
        AdInit.initAdForSplash(application, this)
        // Cancelling any earlier animator keeps a repeated initData from leaving two loops
        // running.
        progressAnimator?.apply {
            if (isRunning) {
                cancel()
            }
        }
        progressAnimator = ObjectAnimator.ofInt(mDatabind.progress, "progress", 0, 100).apply {
            // Each 0-to-100 sweep takes 5 seconds and then restarts, so the bar shows activity
            // rather than real progress.
            duration = 5000 // 5 秒
            repeatCount = ValueAnimator.INFINITE // 循环播放
        }
        progressAnimator?.start()
    }

    override fun showYinSi() {
        DialogHelper.showPrivacyDialog(
            this
        ,isSplash = true
        ,agreeBlock = SplashStepAction(this, 0)
        ,rejectBlock = SplashStepAction(this, 1)
        )
    }


    override fun startover() {
        // 未联网时显示提示并启动定时任务，已联网时延迟进入下一步
        var isNetworkConnected = NetworkUtils.isConnected()
        if (!isNetworkConnected) {
            postMessage("网络请求中")
            timer = Timer()
            // The connection state is boxed in a mutable BooleanRef that starts false, and step 1
            // is passed along with it.
            val task = WaitForNetworkTask(Ref.BooleanRef().also { it.element = isNetworkConnected }, this, 1)
            // The task runs at once and then every 200 ms until the timer is cancelled.
            timer?.schedule(task, 0, 200)
        } else {
            // When connected, step INITIAL_STATE runs on the main thread after delayMillis (500
            // ms).
            // 使用 postDelayed 延迟执行
            mDatabind.root.postDelayed(SplashStepRunnable(this, INITIAL_STATE), delayMillis)
        }
    }

    override fun adInitCallBack() {

    }

    override fun uMengInitCallBack() {

    }

    // 在主线程执行跳转步骤
    fun jumpToMain() {
        runOnUiThread(SplashStepRunnable(this, 1))
    }
}
