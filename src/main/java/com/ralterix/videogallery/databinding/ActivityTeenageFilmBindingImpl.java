/*
 * Builds the activity_teenage_film binding by scanning the inflated tree once and filling a
 * five-slot array from the static id table. Slots 1 to 4, in order, become the parent's four view
 * fields.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralterix.videogallery.widget.ListEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ralterix.videogallery.R;

/**
 * Binding for activity_teenage_film.xml: views are found by id, the root by its layout tag.
 */
public class ActivityTeenageFilmBindingImpl extends ActivityTeenageFilmBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.srl_movie, 2);
        sViewsWithIds.put(R.id.rv_movie, 3);
        sViewsWithIds.put(R.id.m_tv_list_empty_msg, 4);
    }

    public ActivityTeenageFilmBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five is the four mapped ids plus the root in slot 0, and it must exceed the highest slot
        // in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityTeenageFilmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails with ClassCastException if the layout declares a different class for that
        // id.
        super(bindingComponent, root, (TextView) bindings[1], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3], (ListEmptyView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
