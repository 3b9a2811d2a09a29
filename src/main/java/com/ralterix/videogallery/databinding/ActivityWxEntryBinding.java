/*
 * Wraps the inflated activity_wx_entry layout without exposing any child views, so screen code
 * gets only the root through the binding. The static inflate and bind methods pass the layout id
 * and default binding component to ViewDataBinding, which returns the generated subclass.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralterix.videogallery.R;

/**
 * Views of activity_wx_entry.xml that the code reads (no variables).
 */
public abstract class ActivityWxEntryBinding extends BindingWithoutVariables {

    protected ActivityWxEntryBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * With attachToRoot true the layout is added to root immediately; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_entry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_entry, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only this layout's root.
     */
    public static ActivityWxEntryBinding bind(@NonNull View view) {
        return (ActivityWxEntryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wx_entry);
    }
}
