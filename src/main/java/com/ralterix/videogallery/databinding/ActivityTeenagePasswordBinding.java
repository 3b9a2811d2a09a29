/*
 * Gives screen code typed, final references to three views of the inflated
 * activity_teenage_password layout: two TextViews and an EditText. Instances come from the static
 * inflate or bind methods, which pass the layout id and default binding component to
 * ViewDataBinding. The generated subclass finds the views and calls the protected constructor with
 * them.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralterix.videogallery.R;

/**
 * Views of activity_teenage_password.xml that the code reads (no variables).
 */
public abstract class ActivityTeenagePasswordBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView mustBackAny;

    @NonNull
    public final EditText mustInputEt;

    @NonNull
    public final TextView mTvLimit;

    /**
     * Both TextView parameters share a type, so swapping them in the subclass would compile and
     * silently mix up the fields.
     */
    protected ActivityTeenagePasswordBinding(Object _bindingComponent, View _root, TextView mustBackAny, EditText mustInputEt, TextView mTvLimit) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustInputEt = mustInputEt;
        this.mTvLimit = mTvLimit;
    }

    @NonNull
    public static ActivityTeenagePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenage_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller attaches the returned root.
     */
    @NonNull
    public static ActivityTeenagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenage_password, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTeenagePasswordBinding bind(@NonNull View view) {
        return (ActivityTeenagePasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_teenage_password);
    }
}
