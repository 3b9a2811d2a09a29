/*
 * A timer task that checks connectivity on each tick and, once connected, resumes one of two
 * splash screens chosen by mode: MODE_MAIN means SplashActivity, and any other value means
 * SplashActivity1. It writes the result into the shared flag, posts a message on the activity, and
 * cancels both itself and the activity's timer. It then posts the next step on a view after a
 * delay.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.didichuxing.doraemonkit.util.NetworkUtils
import com.ralterix.videogallery.base.BaseActivity
import kotlin.jvm.internal.Ref
import java.util.TimerTask

/**
 * 轮询网络状态，连通后取消计时器并继续启动流程
 */
class WaitForNetworkTask(
    private val connectedRef: Ref.BooleanRef,
    private val hostActivity: BaseActivity<*, *>,
    private val mode: Int,
) : TimerTask() {
    override fun run() {
        val activity = hostActivity
        val connected = connectedRef
        when (mode) {
            MODE_MAIN -> {
                connected.element = NetworkUtils.isConnected()
                if (connected.element) {
                    activity as SplashActivity
                    activity.postActivityMessage()
                    cancel()
                    activity.pollTimer?.cancel()
                    // Waits 2000 ms before SplashTaskRunnable index 1 runs; the non-null assertion
                    // needs mustAdLayout to have been set in initData.
                    activity.mustAdLayout!!.postDelayed(SplashTaskRunnable(activity, 1), 2000)
                }
            }
            else -> {
                connected.element = NetworkUtils.isConnected()
                if (connected.element) {
                    activity as SplashActivity1
                    activity.postActivityMessage()
                    cancel()
                    activity.timer?.cancel()
                    activity.dataBinding.root.postDelayed(SplashStepRunnable(activity, 3), activity.delayMillis)
                }
            }
        }
    }

    companion object {
        const val MODE_MAIN = 0
    }
}
