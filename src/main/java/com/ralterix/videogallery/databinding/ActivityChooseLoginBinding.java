/*
 * Exposes the login-choice screen's title, its two login options, the agreement check box and the
 * privacy text as final fields. The constructor sets them once, with views the Impl has already
 * looked up. Static inflate and bind go through ViewDataBinding with
 * R.layout.activity_choose_login and the default binding component.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralterix.videogallery.R;

/**
 * Views of activity_choose_login.xml that the code reads (no variables).
 */
public abstract class ActivityChooseLoginBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView mustTitleTv;

    @NonNull
    public final TextView mustLoginWxAny;

    @NonNull
    public final TextView mustLoginPhoneAny;

    @NonNull
    public final CheckBox mustAgreeCb;

    /**
     * Same CheckBox as mustAgreeCb (both are bindings[4]), so the checked state reads the same
     * through either field.
     */
    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final TextView mustPrivacyTv;

    /**
     * Only the subclass calls this, and the argument order must match the casts in
     * ActivityChooseLoginBindingImpl.
     */
    protected ActivityChooseLoginBinding(Object _bindingComponent, View _root, TextView mustTitleTv, TextView mustLoginWxAny, TextView mustLoginPhoneAny, CheckBox mustAgreeCb, CheckBox cbAgreement, TextView mustPrivacyTv) {
        super(_bindingComponent, _root, 0);
        this.mustTitleTv = mustTitleTv;
        this.mustLoginWxAny = mustLoginWxAny;
        this.mustLoginPhoneAny = mustLoginPhoneAny;
        this.mustAgreeCb = mustAgreeCb;
        this.cbAgreement = cbAgreement;
        this.mustPrivacyTv = mustPrivacyTv;
    }

    @NonNull
    public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout; the cast assumes the returned binding is for
     * activity_choose_login.
     */
    public static ActivityChooseLoginBinding bind(@NonNull View view) {
        return (ActivityChooseLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_choose_login);
    }
}
