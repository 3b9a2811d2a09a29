/*
 * Gates and starts TTAdSdk reward video ad loads for a FragmentActivity. The same checks as the
 * full-screen loader apply: ads disabled, debug on, isOnline false or the stored is_black_people
 * flag each end in onFailure("close"). Otherwise a muted slot with orientation 1 is loaded, and
 * RewardAdListener receives the callback, this loader and the activity.
 */
package com.ralterix.videogallery.pangle

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jallenia.ad.util.MMKVUtil
import com.app.task.callback.impl.ActivityTaskCallback

class RewardAdLoader {
    companion object {
        val instance by lazy {
            RewardAdLoader()
        }
    }

    fun loadRewardAd(act: FragmentActivity, callback: ActivityTaskCallback) {
        // A null isDebug does not block loading, because it is compared with true.
        if (!AdSettings.adEnabled || AdSettings.isDebug == true || !AdSettings.isOnline) {
            callback.onFailure("close")
            return
        }
        val isBlackPeople = MMKVUtil.get("is_black_people", false) as Boolean
        if (isBlackPeople) {
            callback.onFailure("close")
            return
        }
        val ttan = TTAdSdk.getAdManager().createAdNative(act)
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build()
            )
            .build()
        ttan.loadRewardVideoAd(adSlot, RewardAdListener(callback, this, act))
    }
}
