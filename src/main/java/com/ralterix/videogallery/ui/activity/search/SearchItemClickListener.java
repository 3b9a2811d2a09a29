/*
 * One listener class serves both the tag clouds and the lists of the search recommend fragment,
 * with type choosing which data and action apply. Tag taps and type-1 item taps post a
 * SearchRecommendEvent carrying the tapped keyword on the default EventBus. Other item taps open
 * the detail screen for the movie at that position.
 */
package com.ralterix.videogallery.ui.activity.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralterix.videogallery.event.SearchRecommendEvent;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.ui.activity.detail.DetailActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class SearchItemClickListener implements TagFlowLayout.OnTagClickListener, OnItemClickListener {
    /**
     * The value means different things per callback: for item clicks 1 is the hot keyword list and
     * any other value the movie results, while for tag clicks 0 is the history list.
     */
    public final int type;
    public final SearchRecommendFragment fragment;
    public SearchItemClickListener(SearchRecommendFragment searchRecommendFragment, int i) {
        this.type = i;
        this.fragment = searchRecommendFragment;
    }
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (this.type == 1) {
            SearchRecommendFragment searchRecommendFragment = this.fragment;
            // Throws if the clicked view is null, even though only the position is used.
            Intrinsics.checkNotNullParameter(view, "view");
            EventBus.getDefault().post(new SearchRecommendEvent((String) searchRecommendFragment.getSearchHotAdapter().getData().get(i)));
            return;
        }
        SearchRecommendFragment searchRecommendFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Position i indexes getMovieResults directly, so that list must match what the adapter
        // shows; the movie id is passed on as text.
        DetailActivity.start(searchRecommendFragment2.requireContext(), String.valueOf(((MovieBean) searchRecommendFragment2.getMovieResults().get(i)).getId()));
    }

    /**
     * Type 0 is the history tag list and any other type the hot tag list; either searches the
     * tapped tag's text.
     */
    @Override
    public final boolean onTagClick(View view, int i, FlowLayout parent) {
        String text = this.type == 0 ? this.fragment.getHistoryItems().get(i) : this.fragment.getHotItems().get(i);
        EventBus.getDefault().post(new SearchRecommendEvent(text));
        // Returning true reports the tag tap as handled.
        return true;
    }
}
