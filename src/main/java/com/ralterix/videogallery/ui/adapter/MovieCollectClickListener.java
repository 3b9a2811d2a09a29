/*
 * Relays a tap on a movie row's collect icon to the collect callback held by a
 * LatestMainChildAdapter, passing the movie id as a string together with the movie's is_collect()
 * value. The tapped position is looked up in the stored MovieAdapter's data, not in the adapter
 * handed to the click method.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.MovieBean;

import kotlin.jvm.functions.Function2;

public final class MovieCollectClickListener implements OnItemChildClickListener {
    /**
     * Chooses the branch in onItemChildClick: 0 takes the first case and every other value takes
     * the default, which performs the same steps.
     */
    public final int selector;
    public final MovieAdapter adapter;
    public final LatestMainChildAdapter childAdapter;

    public MovieCollectClickListener(MovieAdapter movieAdapter, LatestMainChildAdapter latestMainChildAdapter, int selector) {
        this.selector = selector;
        this.adapter = movieAdapter;
        this.childAdapter = latestMainChildAdapter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BaseQuickAdapter movieAdapter = this.adapter;
        LatestMainChildAdapter latestMainChildAdapter = this.childAdapter;
        switch (this.selector) {
            case 0:
                MovieBean movieBean = (MovieBean) movieAdapter.getData().get(i);
                // Taps on any other child view of the row end the click here without effect.
                if (view.getId() == R.id.iv_collect) {
                    Function2 callback = latestMainChildAdapter.clickCallback;
                    // If no callback has been set, the tap is dropped silently.
                    if (callback != null) {
                        // The id is sent as text, so an id of 42 reaches the callback as "42",
                        // followed by the is_collect() value unchanged.
                        callback.invoke(String.valueOf(movieBean.getId()), movieBean.is_collect());
                        return;
                    }
                    return;
                }
                return;
            default:
                MovieBean movieBean2 = (MovieBean) movieAdapter.getData().get(i);
                if (view.getId() == R.id.iv_collect) {
                    Function2 callback2 = latestMainChildAdapter.clickCallback;
                    if (callback2 != null) {
                        callback2.invoke(String.valueOf(movieBean2.getId()), movieBean2.is_collect());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
