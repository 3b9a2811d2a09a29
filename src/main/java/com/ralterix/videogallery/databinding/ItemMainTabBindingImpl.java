/*
 * Builds the binding for an inflated item_main_tab tree. Views are collected by id into a
 * three-slot array; slots 1 and 2 become the icon and title fields. Slot 0 is the root, which is a
 * LinearLayout here rather than a FrameLayout.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R;

/**
 * Binding for item_main_tab.xml: views are found by id, the root by its layout tag.
 */
public class ItemMainTabBindingImpl extends ItemMainTabBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_icon_iv, 1);
        sViewsWithIds.put(R.id.must_title_tv, 2);
    }

    public ItemMainTabBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 slots: root, must_icon_iv, must_title_tv, in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }
}
