/*
 * Gives screen code typed, final references to three views of the inflated activity_splash layout:
 * a FrameLayout and two ProgressBar fields. A static inflate or bind call passes the layout id and
 * default binding component to ViewDataBinding, which creates the generated subclass. That
 * subclass finds the views and passes them to the protected constructor.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralterix.videogallery.R;

/**
 * Views of activity_splash.xml that the code reads (no variables).
 */
public abstract class ActivitySplashBinding extends BindingWithoutVariables {

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progress;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, FrameLayout mustAdFl, ProgressBar progressBar, ProgressBar progress) {
        super(_bindingComponent, _root, 0);
        this.mustAdFl = mustAdFl;
        this.progressBar = progressBar;
        this.progress = progress;
    }

    /**
     * With attachToRoot true the layout is added to root at once; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the root of an activity_splash layout inflated with its binding tag is accepted here.
     */
    public static ActivitySplashBinding bind(@NonNull View view) {
        return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
