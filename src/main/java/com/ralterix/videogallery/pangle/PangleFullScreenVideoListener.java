/*
 * Listens for a full-screen video ad request and shows the ad once it is cached. Load errors reach
 * the AdLoadCallback as text, and the load event itself is ignored. Display waits for the cached
 * callback, which attaches a FullScreenAdListener carrying the ad, activity, callback and loader,
 * then shows the ad in the held activity.
 */
package com.ralterix.videogallery.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class PangleFullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
    public final Activity activity;
    public final AdLoadCallback callback;
    public final FullScreenAdLoader adHelper;

    public PangleFullScreenVideoListener(AdLoadCallback adLoadCallback, FullScreenAdLoader adHelper, Activity activity) {
        this.callback = adLoadCallback;
        this.adHelper = adHelper;
        this.activity = activity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public void onError(int i, String str) {
        // The code and message are joined with no separator, so code 5 and message "timeout" give
        // "onError5timeout".
        this.callback.onFailure("onError" + i + str);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public void onFullScreenVideoCached() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
        Activity activity = this.activity;
        AdLoadCallback adLoadCallback = this.callback;
        FullScreenAdLoader adHelper = this.adHelper;
        // The ad is shown only once it is cached and the mediation manager reports it ready. If
        // either check fails, the ad is released and the callback told of the failure.
        if (tTFullScreenVideoAd != null && tTFullScreenVideoAd.getMediationManager().isReady()) {
            // The listener is attached before showing, so it is in place when display starts.
            tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenAdListener(tTFullScreenVideoAd, activity, tTFullScreenVideoAd, adLoadCallback, adHelper));
            tTFullScreenVideoAd.showFullScreenVideoAd(activity);
        } else {
            // A null ad has nothing to release, so the guard avoids calling the mediation manager
            // on null before the failure is reported.
            if (tTFullScreenVideoAd != null) tTFullScreenVideoAd.getMediationManager().destroy();
            adLoadCallback.onFailure("not ready");
        }
    }
}
