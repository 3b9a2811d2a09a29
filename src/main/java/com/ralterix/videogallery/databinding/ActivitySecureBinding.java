/*
 * Gives screen code typed, final references to seven views of the inflated activity_secure layout:
 * five TextViews and two LinearLayouts. A static inflate or bind call gives ViewDataBinding the
 * layout id and default binding component. The generated subclass finds the views and passes them
 * to the protected constructor, after which the references never change.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralterix.videogallery.R;

/**
 * Views of activity_secure.xml that the code reads (no variables).
 */
public abstract class ActivitySecureBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView mustBackAny;

    @NonNull
    public final TextView inviteCode;

    @NonNull
    public final LinearLayout mustWxAny;

    @NonNull
    public final TextView wxStatus;

    @NonNull
    public final LinearLayout mustPhoneAny;

    @NonNull
    public final TextView phoneStatus;

    @NonNull
    public final TextView mustLogoutAny;

    /**
     * Parameter order, not layout order, decides which view lands in which field, so the subclass
     * must pass them in exactly this sequence.
     */
    protected ActivitySecureBinding(Object _bindingComponent, View _root, TextView mustBackAny, TextView inviteCode, LinearLayout mustWxAny, TextView wxStatus, LinearLayout mustPhoneAny, TextView phoneStatus, TextView mustLogoutAny) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.inviteCode = inviteCode;
        this.mustWxAny = mustWxAny;
        this.wxStatus = wxStatus;
        this.mustPhoneAny = mustPhoneAny;
        this.phoneStatus = phoneStatus;
        this.mustLogoutAny = mustLogoutAny;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root, but the binding still refers
     * to the layout's own root view.
     */
    @NonNull
    public static ActivitySecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_secure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySecureBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_secure, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_secure layout inflated with its data binding tag.
     */
    public static ActivitySecureBinding bind(@NonNull View view) {
        return (ActivitySecureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_secure);
    }
}
