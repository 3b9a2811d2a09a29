/*
 * Holds the dialog_privacy views that other code reads: a check image and the agree and disagree
 * buttons. An instance comes from one of the static inflate methods or from bind, all of which go
 * through the default data-binding component. DialogPrivacyBindingImpl fills the three fields.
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
 * Views of dialog_privacy.xml that the code reads (no variables).
 */
public abstract class DialogPrivacyBinding extends BindingWithoutVariables {

    @NonNull
    public final ImageView agreeCheck;

    @NonNull
    public final TextView disagreeButton;

    @NonNull
    public final TextView agreeButton;

    protected DialogPrivacyBinding(Object _bindingComponent, View _root, ImageView agreeCheck, TextView disagreeButton, TextView agreeButton) {
        // Passes zero local fields because the layout observes no data objects.
        super(_bindingComponent, _root, 0);
        this.agreeCheck = agreeCheck;
        this.disagreeButton = disagreeButton;
        this.agreeButton = agreeButton;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_privacy and returns the binding the component builds for it. When
        // attachToRoot is true, the new view is added to root. Otherwise, root is only used to
        // resolve layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout parameters from the XML are not resolved against
        // any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPrivacyBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The cast holds only if the view came from
        // dialog_privacy.
        return (DialogPrivacyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy);
    }
}
