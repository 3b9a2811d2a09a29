/*
 * Runs one splash step on a SplashActivity1, chosen by kind: go to the main screen, show the
 * splash ad, or open the next screen. Kind 1 chains into kind 2 through the ad's close callback,
 * so the ad step must come first.
 */
package com.ralterix.videogallery.ui.activity.splash;

import android.content.Intent;
import android.widget.FrameLayout;

import com.jallenia.ad.SQAdBridge;
import com.ralterix.videogallery.databinding.ActivitySplashBinding;
import com.ralterix.videogallery.teenage.TeenageFilmActivity;
import com.ralterix.videogallery.teenage.TeenageModeHelper;
import com.ralterix.videogallery.ui.activity.MainActivity;

public final class SplashStepRunnable implements Runnable {
    public final SplashActivity1 activity;
    // Selects which of the merged splash steps runs
    public final int kind;

    @Override
    public final void run() {
        SplashActivity1 splashActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // Kind 0 and any kind outside 0 to 2 both end in jumpToMain.
                splashActivity.jumpToMain();
                return;
            }
            case 1: {
                FrameLayout mustAdFl = ((ActivitySplashBinding) splashActivity.getDataBinding()).mustAdFl;
                // The splash ad goes into mustAdFl; when it closes, step 2 opens the next screen.
                new SQAdBridge(splashActivity).startSplash(mustAdFl, new SplashStepAction(splashActivity, 2));
                return;
            }
            case 2: {
                // Teenage mode decides the target: TeenageFilmActivity when it is enabled,
                // MainActivity otherwise.
                splashActivity.startActivity(TeenageModeHelper.isEnabled() ? new Intent(splashActivity, TeenageFilmActivity.class) : new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
                // Called after finish so the fade pair applies to leaving the splash.
                splashActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
            default: {
                splashActivity.jumpToMain();
                return;
            }
        }
    }

    public SplashStepRunnable(SplashActivity1 splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }
}
