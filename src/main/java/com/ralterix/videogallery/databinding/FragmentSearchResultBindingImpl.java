/*
 * Builds the binding for an inflated fragment_search_result tree. The public constructor gathers
 * the tree's views into an array and passes it to the private one. The private constructor casts
 * each slot to its view type for the parent's fields and then marks the root.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ralterix.videogallery.R;

/**
 * Binding for fragment_search_result.xml: views are found by id, the root by its layout tag.
 */
public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentSearchResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has 3 slots: the root at 0, then refresh_layout at 1 and recycler_view at 2,
        // as listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
