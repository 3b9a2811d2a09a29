/*
 * Builds the activity_teenage_password binding by scanning the inflated tree once and filling a
 * four-slot array from the static id table. Slots 1 to 3 go to the parent in order.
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
 * Binding for activity_teenage_password.xml: views are found by id, the root by its layout tag.
 */
public class ActivityTeenagePasswordBindingImpl extends ActivityTeenagePasswordBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_input_et, 2);
        sViewsWithIds.put(R.id.m_tv_limit, 3);
    }

    public ActivityTeenagePasswordBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four is the three mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityTeenagePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (EditText) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view so it can be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }
}
