/*
 * Exposes the single RecyclerView of the fragment_main_cliassification layout and creates the
 * binding in one of three ways. It can inflate that layout into an optional parent, inflate it
 * with no parent, or bind a view tree already inflated from it. All three paths use the data
 * binding library's default component.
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
 * Views of fragment_main_cliassification.xml that the code reads (no variables).
 */
public abstract class FragmentMainCliassificationBinding extends BindingWithoutVariables {

    @NonNull
    public final RecyclerView list;

    /**
     * The list is assigned once, and the root view is passed to the parent constructor with it.
     */
    protected FragmentMainCliassificationBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }

    @NonNull
    public static FragmentMainCliassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_cliassification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainCliassificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_cliassification, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to build for the given root view.
     */
    public static FragmentMainCliassificationBinding bind(@NonNull View view) {
        return (FragmentMainCliassificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_cliassification);
    }
}
