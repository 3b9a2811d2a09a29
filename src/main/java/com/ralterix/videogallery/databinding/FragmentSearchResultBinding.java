/*
 * Holds the SmartRefreshLayout and RecyclerView of the fragment_search_result layout, both final
 * and set once in the constructor. The binding is created by inflating the layout into an optional
 * parent, inflating it with no parent, or binding a view tree already inflated from it. Each path
 * goes through the data binding library's default component, with the layout id choosing the
 * binding class.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_search_result.xml that the code reads (no variables).
 */
public abstract class FragmentSearchResultBinding extends BindingWithoutVariables {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The refresh layout arrives before the list, matching the order of their slots in the
     * concrete binding.
     */
    protected FragmentSearchResultBinding(Object _bindingComponent, View _root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params and stays detached
        // until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchResultBinding bind(@NonNull View view) {
        return (FragmentSearchResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_result);
    }
}
