/*
 * Gives screen code typed, final references to six views of the inflated activity_phone_login
 * layout, two of them EditText inputs, so it can read text and set listeners without findViewById.
 * A static inflate or bind call passes the layout id and the default binding component to
 * ViewDataBinding, which picks the concrete subclass. That subclass locates the views and hands
 * them to the protected constructor in parameter order.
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
 * Views of activity_phone_login.xml that the code reads (no variables).
 */
public abstract class ActivityPhoneLoginBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView mustBackAny;

    @NonNull
    public final EditText mustPhoneEt;

    @NonNull
    public final EditText mustCodeEt;

    @NonNull
    public final TextView mustCodeTv;

    @NonNull
    public final TextView mustLoginAny;

    @NonNull
    public final TextView mustLoginWxAny;

    /**
     * Only the generated subclass calls this, and the argument order must match the order in which
     * it pulls views from its slot array.
     */
    protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, TextView mustBackAny, EditText mustPhoneEt, EditText mustCodeEt, TextView mustCodeTv, TextView mustLoginAny, TextView mustLoginWxAny) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustPhoneEt = mustPhoneEt;
        this.mustCodeEt = mustCodeEt;
        this.mustCodeTv = mustCodeTv;
        this.mustLoginAny = mustLoginAny;
        this.mustLoginWxAny = mustLoginWxAny;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and attachToRoot false, the caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_phone_login layout inflated with its binding tag,
     * and the cast relies on the library returning this layout's binding.
     */
    public static ActivityPhoneLoginBinding bind(@NonNull View view) {
        return (ActivityPhoneLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_phone_login);
    }
}
