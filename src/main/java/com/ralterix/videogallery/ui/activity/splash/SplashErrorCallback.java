/*
 * Handles a splash ad error for either splash screen, choosing what to do by kind.
 */
package com.ralterix.videogallery.ui.activity.splash;

import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.pangle.AdErrorCallback;

public final class SplashErrorCallback implements AdErrorCallback {
    public final BaseActivity activity;
    // 0: hot splash closes itself, otherwise the cold splash moves on
    public final int kind;

    @Override
    public final void onError(String error) {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                ((HotSplashActivity) baseActivity).finish();
                return;
            default:
                // Any kind other than 0 casts to SplashActivity, so the activity passed in must
                // match the kind, or the cast throws ClassCastException.
                SplashActivity splashActivity = (SplashActivity) baseActivity;
                splashActivity.goToMain();
                return;
        }
    }

    public SplashErrorCallback(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }
}
