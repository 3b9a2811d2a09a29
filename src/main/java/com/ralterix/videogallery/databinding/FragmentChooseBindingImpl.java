/*
 * Builds the fragment_choose binding. mapBindings fills an 11-slot array with the root at slot 0.
 * The private constructor spreads the ten mapped views over seventeen base fields, reusing indices
 * 2, 4, 5 and 6. It then tags the root with this binding and raises the dirty flag.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.ralterix.videogallery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_choose.xml: views are found by id, the root by its layout tag.
 */
public class FragmentChooseBindingImpl extends FragmentChooseBinding {

    /**
     * Maps ten view ids to indices 1 to 10. Slot 0 stays for the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.video_type, 2);
        sViewsWithIds.put(R.id.sort_tab, 3);
        sViewsWithIds.put(R.id.type_tab_layout, 4);
        sViewsWithIds.put(R.id.area_tab_layout, 5);
        sViewsWithIds.put(R.id.year_tab_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.must_search_any, 9);
        sViewsWithIds.put(R.id.list_err, 10);
    }

    public FragmentChooseBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 11 is the ten ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor. Index 2 feeds two fields, and indices 4, 5
        // and 6 each feed three fields.
        super(bindingComponent, root, (LinearLayout) bindings[1], (TabLayout) bindings[2], (TabLayout) bindings[2], (TabLayout) bindings[3], (TabLayout) bindings[4], (TabLayout) bindings[4], (TabLayout) bindings[4], (TabLayout) bindings[5], (TabLayout) bindings[5], (TabLayout) bindings[5], (TabLayout) bindings[6], (TabLayout) bindings[6], (TabLayout) bindings[6], (RecyclerView) bindings[7], (SmartRefreshLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }
}
