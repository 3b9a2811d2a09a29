/* Stand-in for the Pangle SDK's splash ad: shows a placeholder view, then closes as if its countdown ended. */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** closeType given when the countdown ends. */
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final View view;
    private final MediationBaseManager manager;
    private SplashAdListener listener;

    CSJSplashAd(View view, String codeId) {
        this.view = view;
        this.manager = new MediationBaseManager(codeId);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(view);
        manager.onShown();
        if (listener != null) {
            listener.onSplashAdShow(this);
            // The close is posted for the next main-thread turn instead of after a countdown, and
            // no click ever fires.
            TTAdSdk.post(() -> listener.onSplashAdClose(this, CLOSE_TYPE_COUNT_DOWN_OVER));
        }
    }
}
