/*
 * Opens the detail screen for a tapped movie row. The clicked position selects a MovieBean from
 * the stored MovieAdapter's data, and that movie's id, turned into a string, is passed with the
 * RecyclerView's context to DetailActivity's companion start method. The selector only picks among
 * switch branches, and all four branches run the same three steps.
 */
package com.ralterix.videogallery.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.ui.activity.detail.DetailActivity;

public final class MovieDetailClickListener implements OnItemClickListener {
    /**
     * Values 0, 1 and 2 reach their own case and any other value reaches the default; no branch
     * behaves differently from the others.
     */
    public final int selector;
    public final MovieAdapter adapter;
    /**
     * Serves only as the source of the Context used to launch the detail screen, read at click
     * time.
     */
    public final RecyclerView recyclerView;

    public MovieDetailClickListener(MovieAdapter adapter, RecyclerView recyclerView, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    // Every variant opens the detail page of the clicked movie.
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        BaseQuickAdapter movieAdapter = this.adapter;
        switch (this.selector) {
            case 0:
                // Position i comes from the click but is looked up in this.adapter rather than in
                // the adapter argument, so the stored adapter's list decides which movie opens.
                MovieBean item = (MovieBean) movieAdapter.getData().get(i);
                DetailActivity.Companion launcher = DetailActivity.Companion;
                Context context = recyclerView.getContext();
                // The id travels as text, so an id of 1207 is started as "1207".
                launcher.start(context, String.valueOf(item.getId()));
                return;
            case 1:
                MovieBean item2 = (MovieBean) movieAdapter.getData().get(i);
                DetailActivity.Companion launcher2 = DetailActivity.Companion;
                Context context2 = recyclerView.getContext();
                launcher2.start(context2, String.valueOf(item2.getId()));
                return;
            case 2:
                MovieBean item3 = (MovieBean) movieAdapter.getData().get(i);
                DetailActivity.Companion launcher3 = DetailActivity.Companion;
                Context context3 = recyclerView.getContext();
                launcher3.start(context3, String.valueOf(item3.getId()));
                return;
            default:
                MovieBean item4 = (MovieBean) movieAdapter.getData().get(i);
                DetailActivity.Companion launcher4 = DetailActivity.Companion;
                Context context4 = recyclerView.getContext();
                launcher4.start(context4, String.valueOf(item4.getId()));
                return;
        }
    }
}
