/*
 * Gives screen code typed, final references to four views of the inflated activity_search layout:
 * an EditText, two TextViews and a ViewPager2. Instances come only from the static inflate or bind
 * methods, which pass the layout id and default binding component to ViewDataBinding. The
 * generated subclass then finds the views and passes them to the protected constructor.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ralterix.videogallery.R;

/**
 * Views of activity_search.xml that the code reads (no variables).
 */
public abstract class ActivitySearchBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView mustBackAny;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView mustSearchAny;

    /**
     * Binding only exposes the pager, so pages appear only after other code sets an adapter on it.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views are stored exactly as received, so a wrong order from the subclass would put a view in
     * the wrong field, and with two TextViews the compiler would not catch it.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, TextView mustBackAny, EditText searchInput, TextView mustSearchAny, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.searchInput = searchInput;
        this.mustSearchAny = mustSearchAny;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Leaves the root detached, so the caller adds it, for example through setContentView.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }
}
