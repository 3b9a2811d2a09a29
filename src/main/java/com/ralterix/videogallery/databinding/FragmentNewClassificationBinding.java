/*
 * Holds the LinearLayout field mustSearchAny and a RecyclerView from the
 * fragment_new_classification layout, both set once in the constructor. The binding is created
 * either by inflating the layout or by binding a view tree already inflated from it. Every path
 * uses the data binding library's default component, with the layout id choosing the binding
 * class.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ralterix.videogallery.R;

/**
 * Views of fragment_new_classification.xml that the code reads (no variables).
 */
public abstract class FragmentNewClassificationBinding extends BindingWithoutVariables {

    @NonNull
    public final LinearLayout mustSearchAny;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The two views arrive in slot order, the container first and the list second, and the root
     * goes to the parent constructor.
     */
    protected FragmentNewClassificationBinding(Object _bindingComponent, View _root, LinearLayout mustSearchAny, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.mustSearchAny = mustSearchAny;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentNewClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_classification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root stays detached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_classification, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewClassificationBinding bind(@NonNull View view) {
        return (FragmentNewClassificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_classification);
    }
}
