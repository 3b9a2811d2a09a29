package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the personal-info screen's views. Fields are assigned in constructor order.
 */
public abstract class ActivityPersonalBinding extends ViewDataBinding {

    // views
    public final View areaAny;
    public final TextView areaText;
    public final ImageView backButton;
    public final View birthdayAny;
    public final TextView birthdayText;
    public final ImageFilterView headImage;
    public final TextView nameText;
    public final LinearLayout sexAny;
    public final TextView sexText;

    /**
     * Parameter order must match the casts in ActivityPersonalBindingImpl.
     */
    public ActivityPersonalBinding(Object _bindingComponent, View _root,
                                   View areaAny, TextView areaText, ImageView backButton, View birthdayAny, TextView birthdayText, ImageFilterView headImage, TextView nameText, LinearLayout sexAny, TextView sexText) {
        // 0 observable local fields, so no field changes are tracked.
        super(_bindingComponent, _root, 0);
        this.areaAny = areaAny;
        this.areaText = areaText;
        this.backButton = backButton;
        this.birthdayAny = birthdayAny;
        this.birthdayText = birthdayText;
        this.headImage = headImage;
        this.nameText = nameText;
        this.sexAny = sexAny;
        this.sexText = sexText;
    }

}
