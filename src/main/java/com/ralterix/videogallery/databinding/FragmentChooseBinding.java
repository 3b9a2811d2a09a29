/*
 * Exposes the fragment_choose views as final fields: a content container, several TabLayouts, a
 * list inside a pull-to-refresh layout and two message texts. FragmentChooseBindingImpl maps only
 * six distinct TabLayouts but fills twelve TabLayout fields. As a result, groups of two or three
 * fields name one tab row. For example, typeTabLayout, firstTabLayout and typeTab all refer to the
 * same view.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_choose.xml that the code reads (no variables).
 */
public abstract class FragmentChooseBinding extends BindingWithoutVariables {

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TabLayout videoType;

    /**
     * Receives the same TabLayout as videoType, index 2.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The only sort tab row, from index 3; no other field shares it.
     */
    @NonNull
    public final TabLayout sortTab;

    @NonNull
    public final TabLayout typeTabLayout;

    /**
     * Receives the same TabLayout as typeTabLayout, index 4.
     */
    @NonNull
    public final TabLayout firstTabLayout;

    /**
     * Also index 4, so adding tabs here adds them to typeTabLayout and firstTabLayout as well.
     */
    @NonNull
    public final TabLayout typeTab;

    @NonNull
    public final TabLayout areaTabLayout;

    /**
     * Receives the same TabLayout as areaTabLayout, index 5.
     */
    @NonNull
    public final TabLayout secondTabLayout;

    /**
     * Also index 5, shared with areaTabLayout and secondTabLayout.
     */
    @NonNull
    public final TabLayout areaTab;

    @NonNull
    public final TabLayout yearTabLayout;

    /**
     * Receives the same TabLayout as yearTabLayout, index 6.
     */
    @NonNull
    public final TabLayout thirdTabLayout;

    /**
     * Also index 6, shared with yearTabLayout and thirdTabLayout.
     */
    @NonNull
    public final TabLayout yearTab;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The pull-to-refresh container from SmartRefreshLayout, mapped from index 8.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView mustSearchAny;

    @NonNull
    public final TextView listErr;

    protected FragmentChooseBinding(Object _bindingComponent, View _root, LinearLayout contentView, TabLayout videoType, TabLayout tabLayout, TabLayout sortTab, TabLayout typeTabLayout, TabLayout firstTabLayout, TabLayout typeTab, TabLayout areaTabLayout, TabLayout secondTabLayout, TabLayout areaTab, TabLayout yearTabLayout, TabLayout thirdTabLayout, TabLayout yearTab, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView mustSearchAny, TextView listErr) {
        // Zero local fields, since the layout observes no data.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.videoType = videoType;
        this.tabLayout = tabLayout;
        this.sortTab = sortTab;
        this.typeTabLayout = typeTabLayout;
        this.firstTabLayout = firstTabLayout;
        this.typeTab = typeTab;
        this.areaTabLayout = areaTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.areaTab = areaTab;
        this.yearTabLayout = yearTabLayout;
        this.thirdTabLayout = thirdTabLayout;
        this.yearTab = yearTab;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.mustSearchAny = mustSearchAny;
        this.listErr = listErr;
    }

    @NonNull
    public static FragmentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_choose through the default component. With attachToRoot true, the view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_choose.
        return (FragmentChooseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose);
    }
}
