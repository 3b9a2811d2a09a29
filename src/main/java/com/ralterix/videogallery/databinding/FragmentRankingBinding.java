/*
 * Holds the tab layout and view pager of the fragment_ranking layout. The binding is created by
 * inflating that layout or by binding an existing view tree from it. Both views are final and set
 * once in the constructor, so code that pairs tabs with pages reads the same two objects for as
 * long as the binding lives.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.R;

/**
 * Views of fragment_ranking.xml that the code reads (no variables).
 */
public abstract class FragmentRankingBinding extends BindingWithoutVariables {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Tabs arrive before the pager, the same order as their slots in the concrete binding.
     */
    protected FragmentRankingBinding(Object _bindingComponent, View _root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add the root to the parent later, and the
        // parent only supplies layout params here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRankingBinding bind(@NonNull View view) {
        return (FragmentRankingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ranking);
    }
}
