/*
 * Resolves the history views once. mapBindings walks the tree into a seven-slot array, with the
 * root at 0 and the six ids of sViewsWithIds at 1 to 6. The private constructor casts each slot
 * into the base class before tagging the root.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

/**
 * Binding for activity_history.xml: views are found by id, the root by its layout tag.
 */
public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_edit_any, 2);
        sViewsWithIds.put(R.id.rv_history_list, 3);
        sViewsWithIds.put(R.id.bottom_edit_layout, 4);
        sViewsWithIds.put(R.id.must_selected_all_tv, 5);
        sViewsWithIds.put(R.id.must_delete_tv, 6);
    }

    public ActivityHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 7 is six mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 4 are both LinearLayouts: 0 is the screen root and 4 is the bottom edit bar.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding as the root's tag, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }
}
