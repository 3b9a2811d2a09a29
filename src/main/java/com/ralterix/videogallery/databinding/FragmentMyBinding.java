/*
 * Holds eleven views of the fragment_my layout: a login container, an image, a name text, an
 * invite code container with its text, and six tool containers. The binding is created by
 * inflating that layout or by binding a view tree already inflated from it. The concrete binding
 * fills every field through the one protected constructor, so its parameter order is the contract
 * between the two classes.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralterix.videogallery.R;

/**
 * Views of fragment_my.xml that the code reads (no variables).
 */
public abstract class FragmentMyBinding extends BindingWithoutVariables {

    @NonNull
    public final LinearLayout llMyLogin;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout inviteCodeLayout;

    @NonNull
    public final TextView inviteCodeText;

    @NonNull
    public final LinearLayout clMyToolMsg;

    @NonNull
    public final LinearLayout clMyToolFeedback;

    @NonNull
    public final LinearLayout clMyToolService;

    @NonNull
    public final LinearLayout clMyToolSupport;

    @NonNull
    public final LinearLayout clMyToolAbout;

    @NonNull
    public final LinearLayout clMyToolSetting;

    /**
     * Parameters arrive in slot order 1 to 11 from the concrete binding. All six tool containers
     * share the LinearLayout type, so swapping two of them still compiles but ties each field to
     * the wrong view.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, LinearLayout llMyLogin, ImageView headImage, TextView nameText, LinearLayout inviteCodeLayout, TextView inviteCodeText, LinearLayout clMyToolMsg, LinearLayout clMyToolFeedback, LinearLayout clMyToolService, LinearLayout clMyToolSupport, LinearLayout clMyToolAbout, LinearLayout clMyToolSetting) {
        super(_bindingComponent, _root, 0);
        this.llMyLogin = llMyLogin;
        this.headImage = headImage;
        this.nameText = nameText;
        this.inviteCodeLayout = inviteCodeLayout;
        this.inviteCodeText = inviteCodeText;
        this.clMyToolMsg = clMyToolMsg;
        this.clMyToolFeedback = clMyToolFeedback;
        this.clMyToolService = clMyToolService;
        this.clMyToolSupport = clMyToolSupport;
        this.clMyToolAbout = clMyToolAbout;
        this.clMyToolSetting = clMyToolSetting;
    }

    /**
     * With attachToRoot true, the returned binding's root has already been added to the given
     * parent.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used when the view tree was inflated elsewhere, for example by a fragment, to reach the same
     * fields without inflating again.
     */
    public static FragmentMyBinding bind(@NonNull View view) {
        return (FragmentMyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my);
    }
}
