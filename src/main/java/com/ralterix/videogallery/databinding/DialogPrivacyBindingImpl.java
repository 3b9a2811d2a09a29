/*
 * Builds the dialog_privacy binding in three steps. mapBindings walks the inflated tree and places
 * each view at the slot the id table gives it. The private constructor then hands those views to
 * the base fields. Finally, it tags the root and marks the binding dirty so a first empty rebind
 * follows.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R;

/**
 * Binding for dialog_privacy.xml: views are found by id, the root by its layout tag.
 */
public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

    /**
     * Maps each view id to its index in the bindings array. Index 0 is not in the table because it
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agree_check, 1);
        sViewsWithIds.put(R.id.disagree_button, 2);
        sViewsWithIds.put(R.id.agree_button, 3);
    }

    public DialogPrivacyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size of 4 covers the root at index 0 plus the three ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so that a later bind on the same view can find the
        // existing binding.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind. executeBindings only clears the flag here.
        invalidateAll();
    }
}
