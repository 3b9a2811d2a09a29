package com.jallenia.startover_lib

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.jallenia.ad.SQAdManager
import com.jallenia.startover_lib.listener.AdInitListener
import com.jallenia.startover_lib.util.LogUtil
import java.util.Timer

/**
 * One splash screen's ad start: startInit, then the consent check (AdInitTask), then initSdk, all
 * on the main thread's handler.
 */
class AdHelper {
    // set once the network poll has handed over to startAd
    var isStarted = false
    // set once initSdk has run, so a second consent does not start the SDK twice
    var isFinished = false
    var timer: Timer? = null
    var adTimer: Timer? = null
    val handler = Handler(Looper.getMainLooper())

    fun startAd(app: Application, accessPem: String, adListener: AdInitListener) {
        handler.post(AdInitTask(this, app, accessPem, adListener, 0))
    }

    fun startInit(app: Application, accessPem: String, adListener: AdInitListener) {
        LogUtil.d(TAG, "startInit")
        handler.post(AdInitTask(this, app, accessPem, adListener, CONSENT_CHECK))
    }

    /**
     * Starts the ad SDK with the app's ad settings, hands the OAID on, then lets the splash go on.
     */
    fun initSdk(app: Application, accessPem: String, adListener: AdInitListener) {
        if (isFinished) return
        isFinished = true
        LogUtil.d(TAG, "initSdk")
        SQAdManager.init(app, StartoverConfig.getConfig().getAdConfig(app)) {
            AdInit.setAdInitialized()
            adListener.adInitCallBack()
        }
        OaidHandler(AdInit.businessId, this, app).handleOaid(DeviceIdentifier.getOAID(app))
        adListener.startover()
    }

    companion object {
        private const val TAG = "AdHelperTag"
        private const val CONSENT_CHECK = 4
    }
}
