/*
 * Listens to a rewarded video ad. When the ad shows, a tip overlay covers the top activity. When
 * it closes, the mediation manager is destroyed, the caller's payload decides the next step, and a
 * background OAID upload follows. The callback must be an ActivityTaskCallback whose kind matches
 * its payload: 0 for MainActivity, 1 for DetailActivity, and any other value for MyFragment. The
 * reward, skip, error and completion events take no action.
 */
package com.ralterix.videogallery.pangle

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.MainPangleCallback
import com.ralterix.videogallery.ui.activity.WebViewActivity
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.app.task.callback.impl.ActivityTaskCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardAdInteractionListener(
    val ad: TTRewardVideoAd,
    val activity: Activity,
    val rewardAd: TTRewardVideoAd,
    val callback: RewardCallback,
    val loader: RewardAdLoader
) :
    TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        val mediationAdEcpmInfo = ad.mediationManager
        if (mediationAdEcpmInfo != null) {
            if (mediationAdEcpmInfo.showEcpm != null) {
                mediationAdEcpmInfo.showEcpm.ecpm
                val adnName = "adn名称:" + mediationAdEcpmInfo.showEcpm.sdkName + ",代码为id:" + mediationAdEcpmInfo.showEcpm.slotId
                // The tip appears only when both the mediation manager and its showEcpm are
                // non-null.
                SettingsTipShower.invoke(activity)
            }
        }
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
    }

    override fun onAdVideoBarClick() {
    }

    override fun onSkippedVideo() {
    }

    override fun onAdClose() {
        rewardAd.mediationManager.destroy()
        // A callback of any other type makes this cast throw before any navigation happens.
        val taskCallback = callback as ActivityTaskCallback
        val kind = taskCallback.kind
        val payload = taskCallback.payload
        when (kind) {
            0 -> {
                val activity = payload as MainActivity
                activity.postActivityMessage()
                // After the main screen is notified, a full-screen ad is loaded next, and
                // MainPangleCallback is given the value 2.
                FullScreenAdLoader.instance.loadFullScreenAd(
                    activity,
                    MainPangleCallback(activity, 2)
                )

            }

            1 -> {
                val activity = payload as DetailActivity
                activity.postActivityMessage()
                WebViewActivity.start(
                    activity,
                    activity.movieDetail?.jump_url ?: "",
                    null
                )

            }

            else -> {
                // Every kind other than 0 or 1 lands here, so the payload must be a MyFragment.
                val fragment = payload as MyFragment
                fragment.refreshActivity()
                fragment.showToast("感谢您的支持！")
            }
        }
        // An empty stored value skips the upload. The coroutine is not tied to any lifecycle.
        val oaidData = MMKVUtil.get("is_oaid_data", "") as String
        if (oaidData.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                submitData(oaidData)
            }
        }
    }

    override fun onVideoComplete() {

    }

    override fun onVideoError() {

    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
    }

}
