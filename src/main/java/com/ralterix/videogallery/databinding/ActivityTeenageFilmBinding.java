/*
 * Gives screen code typed, final references to four views of the inflated activity_teenage_film
 * layout: a TextView, a SmartRefreshLayout, a RecyclerView and a ListEmptyView. A static inflate
 * or bind call passes the layout id and default binding component to ViewDataBinding. The
 * generated subclass finds the views and hands them to the protected constructor, after which the
 * references never change.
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
import com.ralterix.videogallery.widget.ListEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_teenage_film.xml that the code reads (no variables).
 */
public abstract class ActivityTeenageFilmBinding extends BindingWithoutVariables {

    @NonNull
    public final TextView mustBackAny;

    @NonNull
    public final SmartRefreshLayout srlMovie;

    /**
     * The binding only exposes the list, so setting its adapter is left to the code that uses it.
     */
    @NonNull
    public final RecyclerView rvMovie;

    @NonNull
    public final ListEmptyView mTvListEmptyMsg;

    protected ActivityTeenageFilmBinding(Object _bindingComponent, View _root, TextView mustBackAny, SmartRefreshLayout srlMovie, RecyclerView rvMovie, ListEmptyView mTvListEmptyMsg) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.srlMovie = srlMovie;
        this.rvMovie = rvMovie;
        this.mTvListEmptyMsg = mTvListEmptyMsg;
    }

    /**
     * When attachToRoot is false, root still supplies layout parameters for the inflated root.
     */
    @NonNull
    public static ActivityTeenageFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenage_film, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeenageFilmBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenage_film, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be an activity_teenage_film root inflated with its binding tag.
     */
    public static ActivityTeenageFilmBinding bind(@NonNull View view) {
        return (ActivityTeenageFilmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_teenage_film);
    }
}
