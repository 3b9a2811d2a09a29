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
    public void onError(int i, String str) {
        this.callback.onFailure("onError" + i + str);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
        if (tTRewardVideoAd != null && tTRewardVideoAd.getMediationManager().isReady()) {
            tTRewardVideoAd.setRewardAdInteractionListener(new RewardAdListener2(tTRewardVideoAd, activity, tTRewardVideoAd, callback, adHelper));
            tTRewardVideoAd.showRewardVideoAd(activity);
        } else {
            if (tTRewardVideoAd != null) tTRewardVideoAd.getMediationManager().destroy();
            this.callback.onFailure("not ready");
        }
    }
}
