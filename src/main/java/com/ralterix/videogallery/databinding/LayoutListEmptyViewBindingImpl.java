/*
 * Builds the binding for an inflated layout_list_empty_view tree: views are mapped into a two-slot
 * array, slot 1 becomes tvEmpty and slot 0 is the root LinearLayout.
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
 * Binding for layout_list_empty_view.xml: views are found by id, the root by its layout tag.
 */
public class LayoutListEmptyViewBindingImpl extends LayoutListEmptyViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 1);
    }

    public LayoutListEmptyViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array holds the root at slot 0 and tv_empty at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutListEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }
}
