/*
 * Gives screen code typed, final references to the two views of the inflated
 * activity_teenage_lock_screen layout that it uses, a TextView and an EditText. A static inflate
 * or bind call gives ViewDataBinding the layout id and default binding component. The generated
 * subclass finds both views and passes them to the protected constructor.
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
 * Views of activity_teenage_lock_screen.xml that the code reads (no variables).
 */
public abstract class ActivityTeenageLockScreenBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final EditText mustInputEt;

    protected ActivityTeenageLockScreenBinding(Object _bindingComponent, View _root, TextView tipsTv, EditText mustInputEt) {
        super(_bindingComponent, _root, 0);
        this.tipsTv = tipsTv;
        this.mustInputEt = mustInputEt;
    }

    /**
     * With attachToRoot true the layout is added to root immediately; with false, root only lends
     * its layout parameters.
     */
    @NonNull
    public static ActivityTeenageLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenage_lock_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeenageLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenage_lock_screen, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout inflated with its binding tag.
     */
    public static ActivityTeenageLockScreenBinding bind(@NonNull View view) {
        return (ActivityTeenageLockScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_teenage_lock_screen);
    }
}
