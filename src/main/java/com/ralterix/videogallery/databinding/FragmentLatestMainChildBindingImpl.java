/*
 * Builds the binding for a layout whose only named view is a RecyclerView. The public constructor
 * lets mapBindings walk the inflated tree into a two-slot array. The private constructor then
 * casts slot 1 to the list for the parent class and swaps the root's layout tag for a reference to
 * this binding.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

/**
 * Binding for fragment_latest_main_child.xml: views are found by id, the root by its layout tag.
 */
public class FragmentLatestMainChildBindingImpl extends FragmentLatestMainChildBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }

    public FragmentLatestMainChildBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentLatestMainChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view later.
        setRootTag(root);
        invalidateAll();
    }
}
