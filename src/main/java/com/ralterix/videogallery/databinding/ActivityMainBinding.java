/*
 * Gives the main screen code its ViewPager2 and the LinearLayout that holds the tabs, as final
 * fields the constructor sets once from the Impl's lookup. Static inflate and bind pass
 * R.layout.activity_main and the default binding component to ViewDataBinding.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ralterix.videogallery.R;

/**
 * Views of activity_main.xml that the code reads (no variables).
 */
public abstract class ActivityMainBinding extends BindingWithoutVariables {

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A LinearLayout separate from the root LinearLayout at slot 0.
     */
    @NonNull
    public final LinearLayout tabContainer;

    /**
     * Two views, in the order ActivityMainBindingImpl casts them.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, ViewPager2 viewPager, LinearLayout tabContainer) {
        super(_bindingComponent, _root, 0);
        this.viewPager = viewPager;
        this.tabContainer = tabContainer;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and not attached: the caller adds the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
