/*
 * Holds the three fragment_find views that code reads: a tab row, an action button text and a
 * ViewPager2. The fields are filled by FragmentFindBindingImpl. Instances are obtained through
 * inflate or bind, which use the default data-binding component.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.R;

/**
 * Views of fragment_find.xml that the code reads (no variables).
 */
public abstract class FragmentFindBinding extends BindingWithoutVariables {

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A TextView that serves as the action button, from index 2.
     */
    @NonNull
    public final TextView actionButton;

    @NonNull
    public final ViewPager2 viewPager;

    protected FragmentFindBinding(Object _bindingComponent, View _root, TabLayout tabLayout, TextView actionButton, ViewPager2 viewPager) {
        // Zero local fields, since the layout has no observed data.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_find. With attachToRoot true, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from XML are not resolved against a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFindBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_find.
        return (FragmentFindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_find);
    }
}
