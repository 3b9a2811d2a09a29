/*
 * Handles the splash ad request lifecycle. Load and render failures become text messages for the
 * error callback, and a successful render attaches a PangleSplashListener and shows the ad in the
 * given container. The activity passed to the constructor is not stored, and the load-success
 * event does nothing because display waits for rendering.
 */
package com.ralterix.videogallery.pangle;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

public final class PangleSplashAdListener implements TTAdNative.CSJSplashAdListener {
    public final SplashAdLoader adHelper;
    public final ViewGroup container;
    public final AdErrorCallback splashCallback;

    public PangleSplashAdListener(com.ralterix.videogallery.ui.activity.splash.SplashErrorCallback splashErrorCallback, SplashAdLoader adHelper, Activity activity, FrameLayout frameLayout) {
        this.splashCallback = splashErrorCallback;
        this.adHelper = adHelper;
        this.container = frameLayout;
    }

    @Override
    public void onSplashLoadFail(CSJAdError cSJAdError) {
        AdErrorCallback adErrorCallback = this.splashCallback;
        // The callback may be null, in which case the failure is dropped silently.
        if (adErrorCallback != null) {
            // The code and message are appended directly after the label, with no separator.
            adErrorCallback.onError("开屏广告onSplashLoadFail" + cSJAdError.getCode() + cSJAdError.getMsg());
        }
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
        AdErrorCallback adErrorCallback = this.splashCallback;
        if (adErrorCallback != null) {
            adErrorCallback.onError("开屏广告onSplashRenderFail" + cSJAdError.getCode() + cSJAdError.getMsg());
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
        ViewGroup viewGroup = this.container;
        AdErrorCallback adErrorCallback = this.splashCallback;
        SplashAdLoader adHelper = this.adHelper;
        if (cSJSplashAd != null) {
            cSJSplashAd.setSplashAdListener(new PangleSplashListener(cSJSplashAd, viewGroup, cSJSplashAd, adErrorCallback, adHelper));
            // Without a container the listener is still set, but nothing is shown.
            if (viewGroup != null) {
                cSJSplashAd.showSplashView(viewGroup);
            }
        }
    }
}
