/*
 * Builds the activity_search binding by scanning the inflated tree once and placing each view
 * whose id is in the static table into its numbered slot. Slots 1 to 4 are then unpacked into the
 * parent's fields.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.videogallery.R;

/**
 * Binding for activity_search.xml: views are found by id, the root by its layout tag.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.must_search_any, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public ActivitySearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots hold the root in slot 0 plus four mapped ids, and the count must exceed the
        // highest slot or the casts index out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can later be recovered from that view.
        setRootTag(root);
        invalidateAll();
    }
}
