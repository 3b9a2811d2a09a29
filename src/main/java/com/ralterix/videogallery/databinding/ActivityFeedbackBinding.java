/*
 * Exposes the feedback screen's back control, content input, input count text and submit control
 * as final fields, set once by the constructor. Static inflate and bind reach ViewDataBinding with
 * R.layout.activity_feedback and the default binding component. The Impl supplies the looked-up
 * views.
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
 * Views of activity_feedback.xml that the code reads (no variables).
 */
public abstract class ActivityFeedbackBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView mustBackAny;

    @NonNull
    public final EditText mustContentEt;

    @NonNull
    public final TextView inputCountText;

    @NonNull
    public final TextView mustOkAny;

    /**
     * Each field here has its own view, but the argument order must still match
     * ActivityFeedbackBindingImpl's casts.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, TextView mustBackAny, EditText mustContentEt, TextView inputCountText, TextView mustOkAny) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustContentEt = mustContentEt;
        this.inputCountText = inputCountText;
        this.mustOkAny = mustOkAny;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library's result to this type; the view must come from activity_feedback.
     */
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return (ActivityFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
    }
}
