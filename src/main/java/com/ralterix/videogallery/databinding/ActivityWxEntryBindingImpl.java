/*
 * Builds the activity_wx_entry binding from a one-slot array holding only the root, since no view
 * ids are mapped.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_wx_entry.xml: views are found by id, the root by its layout tag.
 */
public class ActivityWxEntryBindingImpl extends ActivityWxEntryBinding {

    public ActivityWxEntryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing null as the id table means the scan records only the tagged root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityWxEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
