/*
 * Decides whether a splash ad may be requested and, if it may, starts an asynchronous load through
 * the ad SDK. loadSplash checks four gates in order: the enabled flag, the restricted flag, the
 * allowed flag and a stored blacklist flag. Any failing gate reports "close" to the callback and
 * returns without loading. The load result goes to a PangleSplashAdListener, which receives the
 * callback, this loader, the activity and the container.
 */
package com.ralterix.videogallery.pangle

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.ui.activity.splash.SplashErrorCallback

/**
 * instance creates one shared loader on first access.
 */
class SplashAdLoader {

    companion object {
        val instance by lazy { SplashAdLoader() }
    }


    fun loadSplash(container: FrameLayout, act: Activity, splashCallback: SplashErrorCallback) {
        if (!AdSettings.splashEnabled) {
            splashCallback.onError("close")
            return
        }

        if (AdSettings.splashRestricted) {
            splashCallback.onError("close")
            return
        }

        if (!AdSettings.splashAllowed) {
            splashCallback.onError("close")
            return
        }

        // A missing key reads as false, so the user is not blocked by default.
        val isBlack = MMKVUtil.get("is_black_people", false) as Boolean

        if (isBlack) {
            splashCallback.onError("close")
            return
        }

        loadSplashAd(container, act, splashCallback)

    }

    private fun loadSplashAd(
        container: FrameLayout?,
        activity: Activity,
        splashCallback: SplashErrorCallback?
    ) {
        val splashAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        val suplaCodeId = "YOUR_SPLASH_CODE_ID"

        val builder = AdSlot.Builder()
            .setCodeId(suplaCodeId)
            .setImageAcceptedSize(0, 0)

        var slotBuilder = MediationAdSlot.Builder()
            .setSplashPreLoad(true)
            .setMediationSplashRequestInfo(PangleSplashRequestInfo())

        builder.setMediationAdSlot(slotBuilder.build())

        val finalContainerView: FrameLayout? = container

        splashAdNative.loadSplashAd(
            builder.build(),
            PangleSplashAdListener(splashCallback, this, activity, finalContainerView),
            10 * 1000
        )
    }
}
