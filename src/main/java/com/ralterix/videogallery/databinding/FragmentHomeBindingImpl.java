/*
 * Builds the fragment_home binding. mapBindings fills a 16-slot array with the root FrameLayout at
 * slot 0. The private constructor passes the fifteen mapped views to nineteen base fields, reusing
 * indices 5, 6, 13 and 15. It then clears the root's tag, stores this binding there and raises the
 * dirty flag.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import com.ralterix.videogallery.R;

/**
 * Binding for fragment_home.xml: views are found by id, the root by its layout tag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Maps fifteen view ids to indices 1 to 15. Fields such as cImage and thirdRecycler have no id
     * of their own here and reuse an index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.history_layout, 4);
        sViewsWithIds.put(R.id.cover_image, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.continue_button, 7);
        sViewsWithIds.put(R.id.refresh_first, 8);
        sViewsWithIds.put(R.id.rv_first, 9);
        sViewsWithIds.put(R.id.refresh_second, 10);
        sViewsWithIds.put(R.id.rv_second, 11);
        sViewsWithIds.put(R.id.refresh_third, 12);
        sViewsWithIds.put(R.id.rv_third, 13);
        sViewsWithIds.put(R.id.refresh_fourth, 14);
        sViewsWithIds.put(R.id.rv_fourth, 15);
    }

    public FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 16 is the fifteen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. Indices 5, 6, 13 and 15 each appear
        // twice.
        super(bindingComponent, root, (NestedScrollView) bindings[1], (Banner) bindings[2], (RectangleIndicator) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[12], (RecyclerView) bindings[13], (RecyclerView) bindings[13], (TextView) bindings[14], (RecyclerView) bindings[15], (RecyclerView) bindings[15]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }
}
