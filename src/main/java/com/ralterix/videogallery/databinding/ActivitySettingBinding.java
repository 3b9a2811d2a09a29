package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Exposes the settings screen's views. Fields are assigned in constructor order.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final LinearLayout firstItemLayout;
    public final TextView versionText;
    public final ShapeTextView logoutButton;
    public final LinearLayout secondItemLayout;
    public final View divider;

    /**
     * Parameter order must match the casts in the implementing binding.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root,
                                  ImageView backButton, LinearLayout firstItemLayout, TextView versionText, ShapeTextView logoutButton, LinearLayout secondItemLayout, View divider) {
        // 0 observable local fields, so no field changes are tracked.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.firstItemLayout = firstItemLayout;
        this.versionText = versionText;
        this.logoutButton = logoutButton;
        this.secondItemLayout = secondItemLayout;
        this.divider = divider;
    }

}
