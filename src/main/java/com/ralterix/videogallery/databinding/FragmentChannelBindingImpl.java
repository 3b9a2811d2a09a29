/*
 * Builds the fragment_channel binding. mapBindings fills a 17-slot array from the id table, with
 * the root at slot 0. The private constructor passes those views to the 25 base fields, reusing
 * one slot for both fields of each aliased pair. It then clears the root's tag, stores this
 * binding on the root and raises the dirty flag.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.ralterix.videogallery.R;

/**
 * Binding for fragment_channel.xml: views are found by id, the root by its layout tag.
 */
public class FragmentChannelBindingImpl extends FragmentChannelBinding {

    /**
     * Maps 16 view ids to array indices 1 to 16. The base class has more fields than this because
     * pairs of fields reuse an index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.filter_layout, 2);
        sViewsWithIds.put(R.id.tv_filter_1, 3);
        sViewsWithIds.put(R.id.filter_1indicator, 4);
        sViewsWithIds.put(R.id.second_filter_view, 5);
        sViewsWithIds.put(R.id.tv_filter_2, 6);
        sViewsWithIds.put(R.id.filter_2indicator, 7);
        sViewsWithIds.put(R.id.third_filter_view, 8);
        sViewsWithIds.put(R.id.tv_filter_3, 9);
        sViewsWithIds.put(R.id.filter_3indicator, 10);
        sViewsWithIds.put(R.id.fourth_filter_view, 11);
        sViewsWithIds.put(R.id.tv_filter_4, 12);
        sViewsWithIds.put(R.id.filter_4indicator, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.empty_layout, 15);
        sViewsWithIds.put(R.id.must_select_any, 16);
    }

    public FragmentChannelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 17 is the 16 mapped ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. Indices 3, 4, 6, 7, 9, 10, 12, 13 and 16
        // each appear twice, so, for example, tvFilter1 and type become one TextView.
        super(bindingComponent, root, (TabLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[3], (View) bindings[4], (View) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[6], (View) bindings[7], (View) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[9], (View) bindings[10], (View) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[12], (View) bindings[13], (View) bindings[13], (RecyclerView) bindings[14], (TextView) bindings[15], (FrameLayout) bindings[16], (FrameLayout) bindings[16]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }
}
