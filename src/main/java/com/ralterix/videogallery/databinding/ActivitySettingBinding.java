/*
 * Declares the settings screen's binding as seven typed view fields, each assigned once by the
 * constructor in declaration order. The 0 passed to ViewDataBinding means no observable fields are
 * tracked.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    // views
    public final ImageView mustBackAny;
    public final LinearLayout mustPersonalAny;
    public final TextView versionText;
    /**
     * A ShapeTextView from the com.allen shape library rather than a plain TextView.
     */
    public final ShapeTextView mustExitAny;
    public final LinearLayout mustSecureAny;
    /**
     * Typed as plain View, so whatever view class the layout uses there fits.
     */
    public final View divider;
    public final LinearLayout mustCleanAny;

    /**
     * A subclass must pass the views in this parameter order, which matches the field order.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root,
                                  ImageView mustBackAny, LinearLayout mustPersonalAny, TextView versionText, ShapeTextView mustExitAny, LinearLayout mustSecureAny, View divider, LinearLayout mustCleanAny) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustPersonalAny = mustPersonalAny;
        this.versionText = versionText;
        this.mustExitAny = mustExitAny;
        this.mustSecureAny = mustSecureAny;
        this.divider = divider;
        this.mustCleanAny = mustCleanAny;
    }

}
