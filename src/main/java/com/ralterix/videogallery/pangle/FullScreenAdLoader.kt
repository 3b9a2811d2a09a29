/*
 * Starts TTAdSdk full-screen video ad loads behind a set of gates, and separately places an ad
 * view at the bottom of an activity's content frame. loadFullScreenAd reports "close" to the
 * callback and loads nothing when ads are disabled, debug is on, isOnline is false or the stored
 * is_black_people flag is set. Otherwise it builds an unmuted slot with orientation 2 and hands
 * the result to a PangleFullScreenVideoListener, which also gets this loader and the activity.
 */
package com.ralterix.videogallery.pangle

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jallenia.ad.util.MMKVUtil

class FullScreenAdLoader() {
    companion object {
        /**
         * The shared loader is created lazily on first access, but the public constructor still
         * allows other instances.
         */
        val instance by lazy {
            FullScreenAdLoader()
        }

        /**
         * A banner ad along the bottom of the activity's content, 50dp high and full width.
         */
        fun bottomBanner(activity: Activity) {
            val content = activity.findViewById<FrameLayout>(android.R.id.content)
            val metrics = activity.resources.displayMetrics
            // The height converts 50dp to pixels, with the 0.5f rounding to nearest: at density
            // 2.75, 50 * 2.75 + 0.5 = 138.0 gives 138.
            PangleAdHelper().loadAd(metrics.widthPixels, (50 * metrics.density + 0.5f).toInt(), activity) {
                content.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
            }
        }
    }

    fun loadFullScreenAd(act: Activity, callback: AdLoadCallback) {
        // isDebug is compared with true, so a null value counts as not debug and does not block
        // loading.
        if (!AdSettings.adEnabled || AdSettings.isDebug == true || !AdSettings.isOnline) {
            callback.onFailure("close")
            return
        }
        // The cast throws if MMKVUtil.get returns something other than a Boolean for this key.
        val isBlackPeople = MMKVUtil.get("is_black_people", false) as Boolean
        if (isBlackPeople) {
            callback.onFailure("close")
            return
        }
        val ttan = TTAdSdk.getAdManager().createAdNative(act)
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_FULL_SCREEN_VIDEO_CODE_ID")
            .setOrientation(2)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .build()
            )
            .build()
        ttan.loadFullScreenVideoAd(adSlot, PangleFullScreenVideoListener(callback, this, act))
    }
}
