/*
 * Builds the activity_splash binding from a three-slot array filled by one scan of the inflated
 * tree. Slots 1 and 2 come from the id table, and the root, a FrameLayout, sits in slot 0.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R;

/**
 * Binding for activity_splash.xml: views are found by id, the root by its layout tag.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_ad_fl, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public ActivitySplashBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three is the two mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (ProgressBar) bindings[2], (ProgressBar) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }
}
