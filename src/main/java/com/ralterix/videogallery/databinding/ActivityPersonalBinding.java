/*
 * Declares the personal screen's binding as typed view fields, each assigned once by the
 * constructor that ActivityPersonalBindingImpl calls with views mapped from the layout.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalBinding extends ViewDataBinding {

    // views
    public final View mustAreaAny;
    public final TextView areaText;
    public final ImageView mustBackAny;
    public final View mustBirthdayAny;
    public final TextView birthdayText;
    /**
     * ConstraintLayout's ImageFilterView, taken from must_head_iv.
     */
    public final ImageFilterView headImage;
    public final TextView nameText;
    public final LinearLayout mustSexAny;
    public final TextView sexText;

    /**
     * Parameters follow field order; the Impl supplies each one from its id slot.
     */
    public ActivityPersonalBinding(Object _bindingComponent, View _root,
                                   View mustAreaAny, TextView areaText, ImageView mustBackAny, View mustBirthdayAny, TextView birthdayText, ImageFilterView headImage, TextView nameText, LinearLayout mustSexAny, TextView sexText) {
        super(_bindingComponent, _root, 0);
        this.mustAreaAny = mustAreaAny;
        this.areaText = areaText;
        this.mustBackAny = mustBackAny;
        this.mustBirthdayAny = mustBirthdayAny;
        this.birthdayText = birthdayText;
        this.headImage = headImage;
        this.nameText = nameText;
        this.mustSexAny = mustSexAny;
        this.sexText = sexText;
    }

}
