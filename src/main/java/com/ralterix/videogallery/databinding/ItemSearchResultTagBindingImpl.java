/*
 * Builds the binding for an inflated item_search_result_tag tree: views are mapped into a two-slot
 * array, slot 1 becomes tvTag and slot 0 is the root FrameLayout.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R;

/**
 * Binding for item_search_result_tag.xml: views are found by id, the root by its layout tag.
 */
public class ItemSearchResultTagBindingImpl extends ItemSearchResultTagBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 1);
    }

    public ItemSearchResultTagBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array holds the root at slot 0 and tv_tag at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemSearchResultTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }
}
