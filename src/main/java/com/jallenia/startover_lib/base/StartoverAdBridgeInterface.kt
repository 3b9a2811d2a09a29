/*
 * Declares the ad operations a startover screen hands to its delegate. None of them returns a
 * value, so outcomes come back only through the lambdas or the feed listener passed in.
 */
package com.jallenia.startover_lib.base

import android.view.ViewGroup

/** The ads a startover screen can show, through StartoverAdBridgeDelegate. */
interface StartoverAdBridgeInterface {
    /**
     * StartoverBaseActivity calls this from onCreate after super.onCreate, passing itself.
     */
    fun bindAdBridgeDelegate(activity: StartoverBaseActivity)

    fun prepareVideo()

    fun startRewardVideoAD(
        isFromVideoAdYidan: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        isAwaityDuan: Boolean
    )

    fun adStartFeed(
        group: ViewGroup,
        listener: SQFeedAdListener?,
        from: String,
        isVipAd: Boolean,
        isShowSingle: Boolean
    )

    fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit)
}
