/*
 * Creates the concrete binding for activity_phone_login by walking the inflated view tree once and
 * matching view ids against a static table of slots. The resulting array is unpacked into the
 * parent's six view fields.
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
 * Binding for activity_phone_login.xml: views are found by id, the root by its layout tag.
 */
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

    /**
     * Slot numbers start at 1 because slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_phone_et, 2);
        sViewsWithIds.put(R.id.must_code_et, 3);
        sViewsWithIds.put(R.id.must_code_tv, 4);
        sViewsWithIds.put(R.id.must_login_any, 5);
        sViewsWithIds.put(R.id.must_login_wx_any, 6);
    }

    public ActivityPhoneLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array length 7 is one more than the highest slot, 6, and a smaller count would make
        // the casts below index out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The tag cleared just above has already served to find the root, and storing this binding
        // on the root lets DataBindingUtil.getBinding return it from the view later.
        setRootTag(root);
        invalidateAll();
    }
}
