/* Stand-in for the Pangle SDK's express (template) ad: renders a placeholder view; shown as a pop-up it closes at once. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public final class TTNativeExpressAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    private final View view;
    private AdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (listener != null && !destroyed) {
            // Width and height come from layout params, so an unsized slot reports MATCH_PARENT, a
            // negative number, not a rendered size.
            TTAdSdk.post(() -> listener.onRenderSuccess(view, view.getLayoutParams().width, view.getLayoutParams().height));
        }
    }

    public void showInteractionExpressAd(Activity activity) {
        if (listener != null && !destroyed) {
            listener.onAdShow(view, 0);
            TTAdSdk.post(listener::onAdDismiss);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
