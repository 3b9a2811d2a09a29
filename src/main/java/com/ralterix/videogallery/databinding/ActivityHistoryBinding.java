/*
 * Holds the history screen's controls as final fields: the back and edit texts, the history
 * RecyclerView, the bottom edit bar and its select-all and delete texts. The constructor sets them
 * once. Static inflate and bind go through ViewDataBinding with R.layout.activity_history and the
 * default binding component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ralterix.videogallery.R;

/**
 * Views of activity_history.xml that the code reads (no variables).
 */
public abstract class ActivityHistoryBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView mustBackAny;

    @NonNull
    public final TextView mustEditAny;

    /**
     * The history list, at slot 3.
     */
    @NonNull
    public final RecyclerView rvHistoryList;

    /**
     * Unlike the collect screen binding, this exposes the edit bar's LinearLayout itself, so
     * callers can show or hide the bar as one view.
     */
    @NonNull
    public final LinearLayout bottomEditLayout;

    @NonNull
    public final TextView mustSelectedAllTv;

    @NonNull
    public final TextView mustDeleteTv;

    /**
     * Six distinct views, one per field; the order must match ActivityHistoryBindingImpl's casts.
     */
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, TextView mustBackAny, TextView mustEditAny, RecyclerView rvHistoryList, LinearLayout bottomEditLayout, TextView mustSelectedAllTv, TextView mustDeleteTv) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustEditAny = mustEditAny;
        this.rvHistoryList = rvHistoryList;
        this.bottomEditLayout = bottomEditLayout;
        this.mustSelectedAllTv = mustSelectedAllTv;
        this.mustDeleteTv = mustDeleteTv;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes a view inflated from activity_history.
     */
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return (ActivityHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_history);
    }
}
