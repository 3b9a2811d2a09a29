/*
 * Holds the tag TextView of item_detail_tag. A binding comes from inflating the layout, with or
 * without a parent, or from binding a view already inflated from it; each way uses the default
 * binding component.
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
 * Views of item_detail_tag.xml that the code reads (no variables).
 */
public abstract class ItemDetailTagBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView tvTag;

    /**
     * Called by ItemDetailTagBindingImpl with the TextView it mapped from tv_tag.
     */
    protected ItemDetailTagBinding(Object _bindingComponent, View _root, TextView tvTag) {
        super(_bindingComponent, _root, 0);
        this.tvTag = tvTag;
    }

    @NonNull
    public static ItemDetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_tag, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDetailTagBinding bind(@NonNull View view) {
        return (ItemDetailTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_detail_tag);
    }
}
