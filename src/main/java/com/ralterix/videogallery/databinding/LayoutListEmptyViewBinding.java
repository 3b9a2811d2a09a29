/*
 * Holds the tvEmpty TextView of layout_list_empty_view. A binding comes from inflating the layout,
 * with or without a parent, or from binding a view already inflated from it; each way uses the
 * default binding component.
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
import com.ralterix.videogallery.R;

/**
 * Views of layout_list_empty_view.xml that the code reads (no variables).
 */
public abstract class LayoutListEmptyViewBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView tvEmpty;

    /**
     * Called by LayoutListEmptyViewBindingImpl with the TextView it mapped from tv_empty.
     */
    protected LayoutListEmptyViewBinding(Object _bindingComponent, View _root, TextView tvEmpty) {
        super(_bindingComponent, _root, 0);
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static LayoutListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params; with attachToRoot false the caller must add the
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_empty_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a layout_list_empty_view tree; the result is cast to this type.
     */
    public static LayoutListEmptyViewBinding bind(@NonNull View view) {
        return (LayoutListEmptyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_list_empty_view);
    }
}
