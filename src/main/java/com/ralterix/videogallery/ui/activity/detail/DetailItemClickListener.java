/*
 * Click handling for the detail activity's movie list, with one object implementing both the item
 * click and the item child click listener. Both methods look up the MovieBean by position in the
 * activity's movieAdapter data.
 */
package com.ralterix.videogallery.ui.activity.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.MovieBean;

public final class DetailItemClickListener implements OnItemChildClickListener, OnItemClickListener {
    public final DetailActivity activity;

    public DetailItemClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // The bean is read from the activity's movieAdapter, not from the adapter argument, so the
        // position is taken as an index into that list.
        MovieBean bean = (MovieBean) this.activity.movieAdapter.getData().get(i);
        // Only the collect icon reacts. The bean's is_collect flag picks the request, and each
        // request gets two DetailActivityCallback objects as its success and failure handlers:
        // modes 1 and 2 for cancel, 3 and 4 for collect.
        if (view.getId() == R.id.iv_collect) {
            // 已收藏则取消收藏，否则收藏
            if (bean.is_collect()) {
                this.activity.getViewModel()
                        .cancelCollect(String.valueOf(bean.getId()), new DetailActivityCallback(this.activity, 1),
                                new DetailActivityCallback(this.activity, 2));
            } else {
                this.activity.getViewModel()
                        .collectMovie(String.valueOf(bean.getId()), new DetailActivityCallback(this.activity, 3),
                                new DetailActivityCallback(this.activity, 4));
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        MovieBean bean = (MovieBean) this.activity.movieAdapter.getData().get(i);
        // Opens another detail screen for the tapped movie, passing its numeric id as a string.
        DetailActivity.Companion.start(this.activity, String.valueOf(bean.getId()));
    }
}
