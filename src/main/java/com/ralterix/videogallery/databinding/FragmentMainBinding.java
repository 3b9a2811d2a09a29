/*
 * Holds the search text view, tab layout and view pager of the fragment_main layout, and offers
 * three ways to get an instance. Two inflate overloads create the views from the layout, and bind
 * wraps a view tree that was already inflated from it. All three go through the data binding
 * library with its default component, and the layout id tells the library which concrete binding
 * to create.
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
 * Views of fragment_main.xml that the code reads (no variables).
 */
public abstract class FragmentMainBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView searchEdit;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The views are final and set once here, so they stay the same object for the life of the
     * binding.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, TextView searchEdit, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.searchEdit = searchEdit;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the inflated root has no container, so layout params
        // declared on the root element are not applied until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return (FragmentMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
    }
}
