/*
 * Exposes one view of the message screen, its back control, as a final field set once by the
 * constructor. Static inflate and bind go through ViewDataBinding with R.layout.activity_message
 * and the default binding component.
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
 * Views of activity_message.xml that the code reads (no variables).
 */
public abstract class ActivityMessageBinding extends BindingWithoutVariables {

    /**
     * The only field; sViewsWithIds in the Impl lists just its id.
     */
    @NonNull
    public final TextView mustBackAny;

    /**
     * Only the subclass calls this, with slot 1 of its bindings array.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, TextView mustBackAny) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes a view inflated from activity_message.
     */
    public static ActivityMessageBinding bind(@NonNull View view) {
        return (ActivityMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message);
    }
}
