/*
 * Holds the three fragment_classification views that code reads: a pull-to-refresh container, the
 * list inside it and an error text. The fields are filled by FragmentClassificationBindingImpl.
 * Instances come from inflate or bind through the default data-binding component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ralterix.videogallery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_classification.xml that the code reads (no variables).
 */
public abstract class FragmentClassificationBinding extends BindingWithoutVariables {

    /**
     * The SmartRefreshLayout from index 1.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView list;

    /**
     * A TextView for the error state, from index 3.
     */
    @NonNull
    public final TextView listErr;

    protected FragmentClassificationBinding(Object _bindingComponent, View _root, SmartRefreshLayout refreshLayout, RecyclerView list, TextView listErr) {
        // Zero local fields, because no data objects are observed.
        super(_bindingComponent, _root, 0);
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.listErr = listErr;
    }

    @NonNull
    public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_classification. With attachToRoot true, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_classification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's XML layout parameters are not resolved against a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_classification, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassificationBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_classification.
        return (FragmentClassificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_classification);
    }
}
