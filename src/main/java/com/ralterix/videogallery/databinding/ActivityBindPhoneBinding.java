/*
 * Holds final references to the bind-phone screen's views, filled once by the constructor from the
 * subclass's lookup, and offers static inflate and bind entry points that go through
 * ViewDataBinding with the default binding component. Callers inflate or bind first, then read the
 * fields. R.layout.activity_bind_phone ties each entry point to this layout.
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
 * Views of activity_bind_phone.xml that the code reads (no variables).
 */
public abstract class ActivityBindPhoneBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView mustBackAny;

    @NonNull
    public final EditText mustPhoneEt;

    /**
     * Same EditText as mustPhoneEt: the Impl passes bindings[2] to both, so text set through
     * either field shows in both.
     */
    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final EditText mustCodeEt;

    /**
     * Alias of mustCodeEt, since both come from bindings[3].
     */
    @NonNull
    public final EditText codeEt;

    @NonNull
    public final TextView mustCodeTv;

    @NonNull
    public final TextView mustLoginAny;

    /**
     * Only the subclass calls this, and the argument order must match the casts in
     * ActivityBindPhoneBindingImpl.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, TextView mustBackAny, EditText mustPhoneEt, EditText phoneEt, EditText mustCodeEt, EditText codeEt, TextView mustCodeTv, TextView mustLoginAny) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustPhoneEt = mustPhoneEt;
        this.phoneEt = phoneEt;
        this.mustCodeEt = mustCodeEt;
        this.codeEt = codeEt;
        this.mustCodeTv = mustCodeTv;
        this.mustLoginAny = mustLoginAny;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout params and is not
     * attached; the caller adds it.
     */
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return (ActivityBindPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bind_phone);
    }
}
