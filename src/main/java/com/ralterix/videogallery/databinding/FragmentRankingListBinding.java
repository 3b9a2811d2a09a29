/*
 * Exposes the RecyclerView of the fragment_ranking_list layout through a final field set once in
 * the constructor. An instance comes from inflating the layout, into a parent or without one, or
 * from binding a view tree already inflated from it. All paths pass the data binding library's
 * default component.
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
 * Views of fragment_ranking_list.xml that the code reads (no variables).
 */
public abstract class FragmentRankingListBinding extends BindingWithoutVariables {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only the list is kept; the root view goes to the parent constructor.
     */
    protected FragmentRankingListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the library choose the binding that matches this root view.
     */
    public static FragmentRankingListBinding bind(@NonNull View view) {
        return (FragmentRankingListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ranking_list);
    }
}
