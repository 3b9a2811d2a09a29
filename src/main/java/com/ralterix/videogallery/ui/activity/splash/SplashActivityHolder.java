/*
 * Keeps one SplashActivity reference in a final field, set once in the constructor.
 */
package com.ralterix.videogallery.ui.activity.splash;

public final class SplashActivityHolder {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
