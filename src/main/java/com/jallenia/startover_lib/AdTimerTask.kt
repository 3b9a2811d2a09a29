package com.jallenia.startover_lib

import android.app.Application
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.jallenia.startover_lib.listener.AdInitListener
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * Polls the network for AdInit.initAdForSplash; once online it stops and starts the ads on the
 * main thread.
 */
class AdTimerTask(
    private val isReady: Ref.BooleanRef,
    private val helper: AdHelper,
    private val app: Application,
    private val accessPem: String,
    private val adListener: AdInitListener,
) : TimerTask() {
    override fun run() {
        isReady.element = NetworkUtils.isConnected()
        if (isReady.element && !helper.isStarted) {
            helper.isStarted = true
            cancel()
            helper.timer?.cancel()
            helper.handler.post { helper.startAd(app, accessPem, adListener) }
        }
    }
}
