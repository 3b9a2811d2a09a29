/*
 * Resolves the main screen's two views once. mapBindings fills a three-slot array with the root
 * LinearLayout at 0, the pager at 1 and the tab container at 2. The constructor casts them into
 * the base fields, then tags the root.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.videogallery.R;

/**
 * Binding for activity_main.xml: views are found by id, the root by its layout tag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_container, 2);
    }

    public ActivityMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 3 is two ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a ViewPager2 in the XML, or this throws ClassCastException.
        super(bindingComponent, root, (ViewPager2) bindings[1], (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
