/* Stand-in for the Pangle SDK's feed ad: carries the placeholder view it shows. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public final class TTFeedAd {
    private final View adView;

    public TTFeedAd(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }
}
