/*
 * Creates the activity_secure binding by scanning the inflated tree once and filling an eight-slot
 * array from the static id table. Slots 1 to 7 go to the parent constructor in slot order.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R;

/**
 * Binding for activity_secure.xml: views are found by id, the root by its layout tag.
 */
public class ActivitySecureBindingImpl extends ActivitySecureBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.invite_code, 2);
        sViewsWithIds.put(R.id.must_wx_any, 3);
        sViewsWithIds.put(R.id.wx_status, 4);
        sViewsWithIds.put(R.id.must_phone_any, 5);
        sViewsWithIds.put(R.id.phone_status, 6);
        sViewsWithIds.put(R.id.must_logout_any, 7);
    }

    public ActivitySecureBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Length 8 is the seven mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySecureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, after its layout tag, cleared above, has done
        // its job of marking the root for mapping.
        setRootTag(root);
        invalidateAll();
    }
}
