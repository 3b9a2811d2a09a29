/*
 * Gives screen code typed, final references to four views of the inflated activity_teenage layout:
 * three TextViews and one LinearLayout. Instances come from the static inflate or bind methods,
 * which give ViewDataBinding the layout id and default binding component. The generated subclass
 * locates the views and passes them to the protected constructor in parameter order.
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
 * Views of activity_teenage.xml that the code reads (no variables).
 */
public abstract class ActivityTeenageBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView mustBackAny;

    @NonNull
    public final TextView tvTeenageStatus;

    @NonNull
    public final LinearLayout mustTeenageAny;

    @NonNull
    public final TextView tvTeenageBtn;

    /**
     * Views are stored exactly as received, so a wrong order from the subclass would put a
     * TextView in the wrong field without any error, since three parameters share that type.
     */
    protected ActivityTeenageBinding(Object _bindingComponent, View _root, TextView mustBackAny, TextView tvTeenageStatus, LinearLayout mustTeenageAny, TextView tvTeenageBtn) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.tvTeenageStatus = tvTeenageStatus;
        this.mustTeenageAny = mustTeenageAny;
        this.tvTeenageBtn = tvTeenageBtn;
    }

    @NonNull
    public static ActivityTeenageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached root, so the caller must attach it.
     */
    @NonNull
    public static ActivityTeenageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenage, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTeenageBinding bind(@NonNull View view) {
        return (ActivityTeenageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_teenage);
    }
}
