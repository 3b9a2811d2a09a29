/*
 * Builds the activity_teenage_lock_screen binding from a three-slot array filled by one scan of
 * the inflated tree, with the root in slot 0 and the two mapped views in slots 1 and 2.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R;

/**
 * Binding for activity_teenage_lock_screen.xml: views are found by id, the root by its layout tag.
 */
public class ActivityTeenageLockScreenBindingImpl extends ActivityTeenageLockScreenBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_tv, 1);
        sViewsWithIds.put(R.id.must_input_et, 2);
    }

    public ActivityTeenageLockScreenBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three is the two mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityTeenageLockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (EditText) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library return this binding when asked for the root view's binding.
        setRootTag(root);
        invalidateAll();
    }
}
