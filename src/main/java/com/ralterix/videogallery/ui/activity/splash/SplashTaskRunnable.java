/*
 * Runs one SplashActivity startup task, chosen by kind. Kind 0 sends a network request whose
 * result leads to a login action or a fallback. Kind 1 launches a SplashIpCoroutine, and kind 2
 * leaves the splash. Any other kind shows a busy message.
 */
package com.ralterix.videogallery.ui.activity.splash;

import android.content.Intent;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.teenage.TeenageFilmActivity;
import com.ralterix.videogallery.teenage.TeenageModeHelper;
import com.ralterix.videogallery.ui.activity.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashTaskRunnable implements Runnable {
    public final SplashActivity activity;
    // Selects which of the merged splash tasks runs
    public final int kind;

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.kind) {
            case 0: {
                BaseViewModel viewModel = splashActivity.getViewModel();
                // The result handler is given both actions, while the error handler is given only
                // the fallback (kind 2), which leaves the splash.
                AgreementActionLambda loginAction = new AgreementActionLambda(splashActivity, 1);
                AgreementActionLambda fallbackAction = new AgreementActionLambda(splashActivity, 2);
                viewModel.launchRequest(
                        new NetworkRequestCoroutine(),
                        new LoginStepLambda(loginAction, fallbackAction),
                        new ErrorHandlerCoroutine(fallbackAction));
                return;
            }
            case 1: {
                // The activity itself serves as the CoroutineScope. EmptyCoroutineContext adds
                // nothing to it, and CoroutineStart.DEFAULT schedules the coroutine right away.
                BuildersKt.launch(splashActivity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashIpCoroutine(splashActivity));
                return;
            }
            case 2:
                // When opened from MainActivity, no second MainActivity is started. Finishing
                // returns to the existing one. Teenage mode opens its film list instead.
                if (!splashActivity.getFromMain()) {
                    splashActivity.startActivity(new Intent(splashActivity, TeenageModeHelper.isEnabled() ? TeenageFilmActivity.class : MainActivity.class));
                }
                splashActivity.finish();
                // Runs whether or not an activity was started, so leaving the splash always fades.
                splashActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here and stays on the splash with a
                // server-busy message.
                splashActivity.postStringMessage("服务器繁忙，请稍后再试");
                return;
        }
    }

    public SplashTaskRunnable(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }
}
