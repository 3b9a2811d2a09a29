/*
 * Resolves the classification screen's views once, at construction. mapBindings walks the tree
 * under the root into a ten-slot array: slot 0 holds the root LinearLayout and slots 1 to 9 hold
 * the ids in sViewsWithIds. The private constructor casts those slots into the base class's
 * thirteen fields.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.widget.ListEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ralterix.videogallery.R;

/**
 * Binding for activity_classification.xml: views are found by id, the root by its layout tag.
 */
public class ActivityClassificationBindingImpl extends ActivityClassificationBinding {

    /**
     * Only nine ids are mapped, one per distinct view; the aliased tab fields need no entries of
     * their own.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.must_search_any, 3);
        sViewsWithIds.put(R.id.type_tab_layout, 4);
        sViewsWithIds.put(R.id.area_tab_layout, 5);
        sViewsWithIds.put(R.id.year_tab_layout, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
    }

    public ActivityClassificationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 10 is nine ids plus the root, and it must grow along with sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 are each passed two or three times, so the tab fields alias one
        // another. A changed XML view type surfaces here as ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TabLayout) bindings[4], (TabLayout) bindings[4], (TabLayout) bindings[4], (TabLayout) bindings[5], (TabLayout) bindings[5], (TabLayout) bindings[6], (TabLayout) bindings[6], (SmartRefreshLayout) bindings[7], (RecyclerView) bindings[8], (ListEmptyView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }
}
