/*
 * Holds the collect screen's back, edit, select-all and delete controls and its RecyclerView as
 * final fields. The constructor fills them once from the Impl's lookup. Static inflate and bind
 * pass R.layout.activity_collect and the default binding component to ViewDataBinding.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralterix.videogallery.R;

/**
 * Views of activity_collect.xml that the code reads (no variables).
 */
public abstract class ActivityCollectBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView mustBackAny;

    @NonNull
    public final TextView mustEditAny;

    /**
     * tvEdit and mustEditAny are one TextView (both are bindings[2]), so text changed through one
     * is what the other reads.
     */
    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView mustSelectedAllTv;

    @NonNull
    public final TextView mustDeleteTv;

    /**
     * Arguments arrive in the order of the casts in ActivityCollectBindingImpl. Five of the six
     * are TextViews, so reordering either side swaps fields without any cast error.
     */
    protected ActivityCollectBinding(Object _bindingComponent, View _root, TextView mustBackAny, TextView mustEditAny, TextView tvEdit, RecyclerView recyclerView, TextView mustSelectedAllTv, TextView mustDeleteTv) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustEditAny = mustEditAny;
        this.tvEdit = tvEdit;
        this.recyclerView = recyclerView;
        this.mustSelectedAllTv = mustSelectedAllTv;
        this.mustDeleteTv = mustDeleteTv;
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller must add the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from activity_collect.
     */
    public static ActivityCollectBinding bind(@NonNull View view) {
        return (ActivityCollectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_collect);
    }
}
