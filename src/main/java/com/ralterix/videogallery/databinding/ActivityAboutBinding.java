/*
 * Holds typed references to the about screen's views, so callers reach them without findViewById;
 * the views are passed in once and the final fields never change after construction.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the about screen's views. Fields are assigned in constructor order, which follows the
 * casts in ActivityAboutBindingImpl.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

    // views
    public final ImageView mustBackAny;
    public final TextView appInfoText;
    public final LinearLayout mustPolicyAny;
    public final TextView mustPolicyTv;
    public final LinearLayout mustServiceAny;
    public final TextView mustServiceTv;
    public final TextView versionText;

    /**
     * _bindingComponent may be null, since the app's default DataBindingComponent stays null.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root,
                                ImageView mustBackAny, TextView appInfoText, LinearLayout mustPolicyAny, TextView mustPolicyTv, LinearLayout mustServiceAny, TextView mustServiceTv, TextView versionText) {
        // The 0 is the number of observable local fields; this binding watches none, so no
        // variable change triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.appInfoText = appInfoText;
        this.mustPolicyAny = mustPolicyAny;
        this.mustPolicyTv = mustPolicyTv;
        this.mustServiceAny = mustServiceAny;
        this.mustServiceTv = mustServiceTv;
        this.versionText = versionText;
    }

}
