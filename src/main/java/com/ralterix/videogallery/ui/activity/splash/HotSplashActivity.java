/*
 * Splash screen that loops a progress bar while it is shown. On each resume it either asks the
 * shared SplashAdLoader to load a splash ad into mustAdFl or, when ads are off, finishes at once.
 * An ad error goes to SplashErrorCallback with kind 0, which finishes this activity.
 */
package com.ralterix.videogallery.ui.activity.splash;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.databinding.ActivitySplashBinding;
import com.ralterix.videogallery.pangle.AdSettings;
import com.ralterix.videogallery.pangle.SplashAdLoader;

public final class HotSplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {
    public ObjectAnimator progressAnimator;

    @Override
    public final void initData() {
        // A second initData call would otherwise leave the old animator still driving the same bar
        // alongside the new one.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        ActivitySplashBinding dataBinding = getDataBinding();

        // Loops the progress bar from 0 to 100 every five seconds
        progressAnimator = ObjectAnimator.ofInt(dataBinding.progressBar, "progress", 0, 100);
        progressAnimator.setDuration(5000);
        // With INFINITE repeats the animator never ends by itself, so onDestroy has to cancel it.
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);

        progressAnimator.start();
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onDestroy() {
        // Stops the endless animator before the activity is destroyed, so it no longer keeps
        // updating the destroyed screen's bar.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, not once, so each return to this screen loads a fresh ad.
        if (AdSettings.adEnabled) {
            SplashAdLoader value = SplashAdLoader.Companion.getInstance();
            FrameLayout frameLayout = ((ActivitySplashBinding) getDataBinding()).mustAdFl;
            // Kind 0 makes SplashErrorCallback finish this activity if the ad fails.
            value.loadSplash(frameLayout, this, new SplashErrorCallback(this, 0));
            return;
        }
        // With ads disabled there is nothing to wait for, so the screen closes as soon as it
        // resumes.
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initDataObserver() {
    }
}
