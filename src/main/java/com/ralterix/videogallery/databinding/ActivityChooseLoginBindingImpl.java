/*
 * Finds the choose-login views once, when constructed. mapBindings fills a six-slot array from the
 * root and the five ids in sViewsWithIds. The private constructor casts the slots into the base
 * class fields, then marks the root as bound.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R;

/**
 * Binding for activity_choose_login.xml: views are found by id, the root by its layout tag.
 */
public class ActivityChooseLoginBindingImpl extends ActivityChooseLoginBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_title_tv, 1);
        sViewsWithIds.put(R.id.must_login_wx_any, 2);
        sViewsWithIds.put(R.id.must_login_phone_any, 3);
        sViewsWithIds.put(R.id.must_agree_cb, 4);
        sViewsWithIds.put(R.id.must_privacy_tv, 5);
    }

    public ActivityChooseLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 6 is the array size: five mapped ids plus the root at slot 0. Adding an id to
        // sViewsWithIds means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityChooseLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 fills both mustAgreeCb and cbAgreement.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (CheckBox) bindings[4], (CheckBox) bindings[4], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        invalidateAll();
    }
}
