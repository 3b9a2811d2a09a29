/*
 * Forwards one activity's ad requests (video preloading, rewarded video, feed and interstitial) to
 * an SQAdBridge, and checks AdInit before each request. If the SDK is not initialized, every
 * method returns before touching the bridge; the rewarded video call grants the reward in that
 * case. Once the SDK is ready, each method reads the lateinit activity and adBridge, so
 * bindAdBridgeDelegate must run first.
 */
package com.jallenia.startover_lib.base

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.startover_lib.AdInit

class StartoverAdBridgeDelegate :
    StartoverAdBridgeInterface {

    private lateinit var adBridge: SQAdBridge

    protected lateinit var activity: StartoverBaseActivity
    /**
     * Rebinding replaces both fields, so later calls go to a bridge built for the new activity.
     */
    override fun bindAdBridgeDelegate(activity: StartoverBaseActivity) {
        this.activity = activity
        this.adBridge = SQAdBridge(activity)
    }


    override fun prepareVideo() {
        if (AdInit.adIsInitialized().not()){
            return
        }
        adBridge.prepareVideo(activity)
    }

    override fun startRewardVideoAD(
        isFromVideoAdYidan: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        isAwaityDuan: Boolean
    ) {
        // Without an initialized ad SDK the reward is granted directly
        if (AdInit.adIsInitialized().not()){
            // onReward runs before always, the same order as the ad path's reward callback.
            onReward.invoke()
            always.invoke()
            return
        }
        // The second and third lambdas each finish with always, so always follows inValid or
        // onReward but never onShow alone.
        adBridge.startRewardVideo(
            activity,
            { onShow.invoke() },
            {
                inValid.invoke()
                always.invoke()
            },
            {
                onReward.invoke()
                always.invoke()
            },
            isFromVideoAdYidan
        )
    }

    override fun adStartFeed(
        group: ViewGroup,
        listener: SQFeedAdListener?,
        from: String,
        isVipAd: Boolean,
        isShowSingle: Boolean
    ) {
        if (AdInit.adIsInitialized().not()){
            return
        }
        adBridge.startFeed(activity, group, object : FeedAdListener {
            // Local single-view loads are not passed on to the listener.
            override fun onLocalSingleLoaded(view: View) {
                super.onLocalSingleLoaded(view)
            }

            override fun onSingleLoaded(ad: TTFeedAd) {
                super.onSingleLoaded(ad)
                // Ads without an adView are dropped, and a null listener is skipped.
                if (ad.adView != null) {
                    listener?.onSingleLoaded(ad)
                }
            }
        }, from, isVipAd, isShowSingle)
    }

    override fun adStartInterstitial(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) {
        // No callback fires here, unlike the rewarded video fallback.
        if (AdInit.adIsInitialized().not()){
            return
        }
        // Each callback runs through runOnUiThread, so the caller's lambdas run on the activity's
        // UI thread.
        adBridge.startInterstitial(
            thisActivity = activity,
            onAdLoad = {
                activity.runOnUiThread { onLoaded.invoke() }
            },
            onAdShow = {
                activity.runOnUiThread { onShow.invoke() }
            },
            onAdDismissed = {
                activity.runOnUiThread { onClose.invoke() }
            }
        )
    }
}
