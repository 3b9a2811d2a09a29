/*
 * Holds the tagText TextView of item_search_history. A binding comes from inflating the layout,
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
 * Views of item_search_history.xml that the code reads (no variables).
 */
public abstract class ItemSearchHistoryBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView tagText;

    protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, TextView tagText) {
        super(_bindingComponent, _root, 0);
        this.tagText = tagText;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params; with attachToRoot false the caller must add the
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an item_search_history tree; the result is cast to this type.
     */
    public static ItemSearchHistoryBinding bind(@NonNull View view) {
        return (ItemSearchHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_history);
    }
}
