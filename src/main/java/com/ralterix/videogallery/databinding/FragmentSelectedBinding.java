/*
 * Holds the one RecyclerView of fragment_selected and gives three ways to get a binding: inflate a
 * new tree with a parent, inflate one without a parent, or bind a tree already inflated from that
 * layout. Each way goes through the default binding component.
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
 * Views of fragment_selected.xml that the code reads (no variables).
 */
public abstract class FragmentSelectedBinding extends BindingWithoutVariables {

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentSelectedBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * With a non-null root and attachToRoot false, the root's layout params are applied to the new
     * view but the view is not added to root.
     */
    @NonNull
    public static FragmentSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selected, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_selected tree; the result is cast to this type.
     */
    public static FragmentSelectedBinding bind(@NonNull View view) {
        return (FragmentSelectedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_selected);
    }
}
