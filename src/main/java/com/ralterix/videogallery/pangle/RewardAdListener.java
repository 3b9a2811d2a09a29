/*
 * Hands a loaded reward video to RewardAdInteractionListener, which handles the show and close, or
 * turns load errors and unready ads into one callback.onFailure string each.
 */
package com.ralterix.videogallery.pangle;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Reward video load listener: shows the ad once it is cached and ready, else reports a failure, as PangleFullScreenVideoListener does.
 */
public final class RewardAdListener implements TTAdNative.RewardVideoAdListener {
    public final RewardCallback callback;
    public final RewardAdLoader adHelper;
    public final FragmentActivity activity;

    public RewardAdListener(RewardCallback callback, RewardAdLoader adHelper, FragmentActivity activity) {
        this.callback = callback;
        this.adHelper = adHelper;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // The parts are joined with no separator: code 5 with message "timeout" gives
        // "onError5timeout".
        this.callback.onFailure("onError" + code + message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        if (ad != null && ad.getMediationManager().isReady()) {
            // The same ad is passed as both ad and rewardAd, so the listener reads its ecpm and
            // destroys its mediation manager on close.
            ad.setRewardAdInteractionListener(new RewardAdInteractionListener(ad, activity, ad, callback, adHelper));
            ad.showRewardVideoAd(activity);
        } else {
            // An ad that is not ready is released before the failure is reported; a null ad skips
            // this.
            if (ad != null) ad.getMediationManager().destroy();
            this.callback.onFailure("not ready");
        }
    }
}
