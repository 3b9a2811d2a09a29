/*
 * Creates the fragment_new_classification binding. mapBindings gathers the LinearLayout root and
 * two id-marked views into a three-slot array. The private constructor casts slots 1 and 2 for the
 * parent, then moves the root from its layout tag to a reference to this binding.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

/**
 * Binding for fragment_new_classification.xml: views are found by id, the root by its layout tag.
 */
public class FragmentNewClassificationBindingImpl extends FragmentNewClassificationBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // must_search_any takes slot 1 and recycler_view takes slot 2, matching the LinearLayout
        // and RecyclerView casts below, while the root stays in slot 0.
        sViewsWithIds.put(R.id.must_search_any, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentNewClassificationBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentNewClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
