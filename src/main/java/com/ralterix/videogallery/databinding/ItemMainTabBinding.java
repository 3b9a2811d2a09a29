/*
 * Holds the icon ImageView and title TextView of item_main_tab, which ItemMainTabBindingImpl fills
 * in. A binding comes from inflating the layout, with or without a parent, or from binding an
 * existing tree of it; all three go through the default binding component.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralterix.videogallery.R;

/**
 * Views of item_main_tab.xml that the code reads (no variables).
 */
public abstract class ItemMainTabBinding extends BindingWithoutVariables {

    @NonNull
    public final ImageView mustIconIv;

    @NonNull
    public final TextView mustTitleTv;

    /**
     * The icon view comes before the title, matching the order in which ItemMainTabBindingImpl
     * passes slots 1 and 2.
     */
    protected ItemMainTabBinding(Object _bindingComponent, View _root, ImageView mustIconIv, TextView mustTitleTv) {
        super(_bindingComponent, _root, 0);
        this.mustIconIv = mustIconIv;
        this.mustTitleTv = mustTitleTv;
    }

    @NonNull
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_tab, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an item_main_tab tree.
     */
    public static ItemMainTabBinding bind(@NonNull View view) {
        return (ItemMainTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_main_tab);
    }
}
