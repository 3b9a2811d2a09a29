/*
 * Relays the ad SDK's initialization result to the splash activity reached through
 * SplashActivityHolder. On success it first sets AdSettings.adInitialized; on failure it leaves
 * that flag untouched and drops the error code and message.
 */
package com.ralterix.videogallery.pangle;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class PangleSdkInitCallback implements TTAdSdk.Callback {
    public final com.ralterix.videogallery.ui.activity.splash.SplashActivityHolder splashActivity;

    public PangleSdkInitCallback(com.ralterix.videogallery.ui.activity.splash.SplashActivityHolder splashActivityHolder) {
        this.splashActivity = splashActivityHolder;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.Callback
    public void fail(int code, String message) {
        this.splashActivity.activity.onAdSdkInitFailed();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.Callback
    public void success() {
        AdSettings.adInitialized = true;
        this.splashActivity.activity.onAdSdkInitSucceeded();
    }
}
