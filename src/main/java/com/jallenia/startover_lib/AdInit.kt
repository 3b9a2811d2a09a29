/*
 * Holds process-wide state for splash ad setup. Flags read from MMKV choose the black or compliant
 * modes, and a cached device boot timestamp is kept stable across calls. initAdForApplication
 * should run first, because it stores accessPem for the later calls and loads the native library.
 * initAdForSplash then builds a fresh AdHelper that starts the ad right away when the network is
 * connected, or otherwise through a timer task. onDestroyForSplash cancels that helper's pending
 * work.
 */
package com.jallenia.startover_lib

import android.app.Application
import android.os.Build
import android.os.SystemClock
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.listener.AdInitListener
import com.jallenia.startover_lib.util.LogUtil
import com.didichuxing.doraemonkit.util.NetworkUtils
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.math.abs

object AdInit {

    /**
     * Serializes getDeviceStartTime, so two callers cannot both compare against the cache and
     * rewrite it at the same time.
     */
    @Volatile
    var lock = Any()

    private const val TAG = "AdInitTag"

    private var adHelper: AdHelper? = null
    private var accessPem = ""

    //是否初始化广告
    private var adInit = false

    val model: String
        get() = Build.MODEL.toString()

    val businessId: String
        get() = MMKVUtil.get("businessId", "") as? String ?: ""

    /**
     * 黑，白包（如为1走检测方案）
     */
    private fun getBlackId(): String {
        return MMKVUtil.get("isBlack", "") as String
    }

    /**
     * 白包（如为1走检测方案）
     */
    fun isCompliant(): Boolean {
        return MMKVUtil.get("isCompliant", "0") as String == "1"
    }

    fun compliantAdInit(): Boolean {
        return MMKVUtil.get("compliantAdInit", "1") as String == "1"
    }

    fun isShowVideo(): Boolean {
        // True only in compliant mode with compliant ad init switched off. For example,
        // "isCompliant"="1" and "compliantAdInit"="0" give true.
        return isCompliant() && !compliantAdInit()
    }

    /**
     * Oaid是否获取成功
     */
    private fun isExistOaid(): Boolean {
        return (MMKVUtil.get("appOaid", "") as String).isNotEmpty()
    }

    /**
     * 判定黑包   1：黑包
     */
    fun isBlackAd(): Boolean {
        LogUtil.d(TAG, "isBlackAd():" + getBlackId())
        return getBlackId() == "1"
    }

    /**
     *  获取设备启动时间（与本地缓存相差5秒内则返回缓存值）
     */
    fun getDeviceStartTime(): Long {
        synchronized(lock) {
            val time = MMKVUtil.get("deviceStartTime", 0L) as Long
            // Boot time is the wall clock minus uptime in milliseconds. For example, a clock of
            // 1,000,000 ms with an uptime of 400,000 ms gives 600,000.
            val s = System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000000
            LogUtil.d(TAG, "localTime:$time")
            LogUtil.d(TAG, "currentTime:$s")
            val value = abs(s - time)
            // A gap of up to 5000 ms keeps the cached value, so small jitter returns the same boot
            // time. On the first run the cache is 0, so the fresh value is saved and returned.
            return if (value <= 5000) {
                LogUtil.d(TAG, "返回时间:$time")
                time
            } else {
                MMKVUtil.save("deviceStartTime", s)
                LogUtil.d(TAG, "返回时间:$s")
                s
            }
        }
    }

    /**
     * 本地保存的 Oaid
     */
    fun getLocalOaid(): String {
        return MMKVUtil.get("appOaid", "") as String
    }

    /**
     * Application 中初始化
     */
    fun initAdForApplication(accessPem: String) {
        this.accessPem = accessPem
        // Refreshes the cached boot time at startup.
        getDeviceStartTime()
        //加载so库
        System.loadLibrary("msaoaidsec")
    }

    /**
     * 开屏广告初始化
     */
    fun initAdForSplash(app: Application, adListener: AdInitListener) {
        // Clears the init flag and the new helper's started and finished state before each splash.
        adInit = false
        val helper = AdHelper()
        adHelper = helper
        helper.isStarted = false
        helper.isFinished = false
        // 条件未满足时每100ms轮询一次，否则直接投递执行
        val isReady = Ref.BooleanRef()
        isReady.element = NetworkUtils.isConnected()
        if (!isReady.element) {
            helper.timer = Timer()
            // The timer starts at once and repeats every 100 ms. It receives the same isReady ref
            // and helper.
            helper.timer?.schedule(AdTimerTask(isReady, helper, app, accessPem, adListener), 0L, 100L)
        } else {
            // When connected, the start is posted to the helper's handler rather than run inline.
            helper.handler.postDelayed({ helper.startAd(app, accessPem, adListener) }, 0L)
        }
    }

    /**
     * 同意隐私协议，开屏广告初始化
     */
    fun acceptedAgreementForSplash(app: Application, adListener: AdInitListener) {
        // Does nothing when initAdForSplash has not run yet, because adHelper is still null.
        adHelper?.startAd(app, accessPem, adListener)
    }

    /**
     * 获取广告是否初始化
     */
    fun adIsInitialized(): Boolean {
        return adInit
    }

    /**
     * 设置广告初始化成功
     */
    fun setAdInitialized() {
        adInit = true
    }

    /**
     * 关闭开屏广告时调用
     */
    fun onDestroyForSplash() {
        // Drops all queued handler messages and cancels both timers. Does nothing when no splash
        // was set up.
        adHelper?.handler?.removeCallbacksAndMessages(null)
        adHelper?.timer?.cancel()
        adHelper?.adTimer?.cancel()
    }
}
