/*
 * Exposes the single RecyclerView of the fragment_rating_list layout as a final field. An instance
 * comes from inflating the layout, with or without a parent, or from binding a view tree already
 * inflated from it. All three paths go through the data binding library's default component.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralterix.videogallery.R;

/**
 * Views of fragment_rating_list.xml that the code reads (no variables).
 */
public abstract class FragmentRatingListBinding extends BindingWithoutVariables {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The list is assigned once, and the root view is passed up to the parent constructor.
     */
    protected FragmentRatingListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentRatingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rating_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRatingListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rating_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an inflated view, with the layout id telling the library which binding to create for
     * it.
     */
    public static FragmentRatingListBinding bind(@NonNull View view) {
        return (FragmentRatingListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rating_list);
    }
}
