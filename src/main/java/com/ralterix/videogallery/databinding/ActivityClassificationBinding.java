/*
 * Gives the classification screen's code direct handles on its header, three tab rows, refresh
 * layout, list and empty view. The constructor sets them all once, from views the Impl looked up
 * by id. Static inflate and bind route through ViewDataBinding with
 * R.layout.activity_classification and the default component, so callers never touch the lookup
 * themselves.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.widget.ListEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_classification.xml that the code reads (no variables).
 */
public abstract class ActivityClassificationBinding extends BindingWithoutVariables {

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView mustSearchAny;

    /**
     * typeTabLayout, 其它标签 and tabLayout are three names for one TabLayout, all fed from
     * bindings[4]. Tabs or listeners added through one show up through the others.
     */
    @NonNull
    public final TabLayout typeTabLayout;

    @NonNull
    public final TabLayout 其它标签;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * areaTabLayout and 地区标签 share bindings[5].
     */
    @NonNull
    public final TabLayout areaTabLayout;

    @NonNull
    public final TabLayout 地区标签;

    /**
     * yearTabLayout and 年份标签 share bindings[6].
     */
    @NonNull
    public final TabLayout yearTabLayout;

    @NonNull
    public final TabLayout 年份标签;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ListEmptyView emptyView;

    /**
     * Takes thirteen view arguments but only nine distinct views. The order must match the casts
     * in ActivityClassificationBindingImpl.
     */
    protected ActivityClassificationBinding(Object _bindingComponent, View _root, ImageView mustBackAny, TextView titleText, TextView mustSearchAny, TabLayout typeTabLayout, TabLayout 其它标签, TabLayout tabLayout, TabLayout areaTabLayout, TabLayout 地区标签, TabLayout yearTabLayout, TabLayout 年份标签, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ListEmptyView emptyView) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.titleText = titleText;
        this.mustSearchAny = mustSearchAny;
        this.typeTabLayout = typeTabLayout;
        this.其它标签 = 其它标签;
        this.tabLayout = tabLayout;
        this.areaTabLayout = areaTabLayout;
        this.地区标签 = 地区标签;
        this.yearTabLayout = yearTabLayout;
        this.年份标签 = 年份标签;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_classification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and no attach: the caller places the root itself.
     */
    @NonNull
    public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_classification, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes a view inflated from activity_classification.
     */
    public static ActivityClassificationBinding bind(@NonNull View view) {
        return (ActivityClassificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_classification);
    }
}
