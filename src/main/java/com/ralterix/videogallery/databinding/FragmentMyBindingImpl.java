/*
 * Creates the fragment_my binding. mapBindings walks the inflated tree into a twelve-slot array,
 * with the NestedScrollView root in slot 0 and the eleven id-marked views in slots 1 to 11. The
 * private constructor casts each slot to its field type, then ties the root to this binding.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R;

/**
 * Binding for fragment_my.xml: views are found by id, the root by its layout tag.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 11 in the same order as the parent constructor's parameters.
        // Adding a view needs a new slot here, a larger count in mapBindings and a matching cast
        // in the private constructor.
        sViewsWithIds.put(R.id.ll_my_login, 1);
        sViewsWithIds.put(R.id.head_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.invite_code_layout, 4);
        sViewsWithIds.put(R.id.invite_code_text, 5);
        sViewsWithIds.put(R.id.cl_my_tool_msg, 6);
        sViewsWithIds.put(R.id.cl_my_tool_feedback, 7);
        sViewsWithIds.put(R.id.cl_my_tool_service, 8);
        sViewsWithIds.put(R.id.cl_my_tool_support, 9);
        sViewsWithIds.put(R.id.cl_my_tool_about, 10);
        sViewsWithIds.put(R.id.cl_my_tool_setting, 11);
    }

    public FragmentMyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve is one more than the highest slot, which leaves index 0 free for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
