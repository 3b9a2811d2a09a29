/*
 * Creates the fragment_ranking binding. mapBindings places the LinearLayout root in slot 0 and the
 * two id-marked views in slots 1 and 2. The private constructor casts them to TabLayout and
 * ViewPager2, clears the root's layout tag and stores this binding on the root.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.ralterix.videogallery.R;

/**
 * Binding for fragment_ranking.xml: views are found by id, the root by its layout tag.
 */
public class FragmentRankingBindingImpl extends FragmentRankingBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers line up with the casts below: tab_layout becomes the TabLayout and
        // view_pager the ViewPager2; reordering here without changing those casts breaks at run
        // time.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public FragmentRankingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
