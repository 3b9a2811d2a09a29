package com.ralterix.videogallery.ui.activity.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.videogallery.event.SearchRecommendEvent;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.ui.activity.detail.DetailActivity;

/**
 * One class serves two lists, chosen by type. Type 1 handles hot-search tags; any other value
 * opens a movie's detail page.
 */
public final class SearchItemClickListener implements com.zhy.view.flowlayout.u3007oO, com.chad.library.adapter.base.listener.u3007O8 {
    public final int type;
    public final SearchRecommendFragment fragment;
    public SearchItemClickListener(SearchRecommendFragment searchRecommendFragment, int i) {
        this.type = i;
        this.fragment = searchRecommendFragment;
    }
    @Override
    public final void 〇Ooo(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (this.type == 1) {
            SearchRecommendFragment searchRecommendFragment = this.fragment;
            int i2 = SearchRecommendFragment.defaultPosition;
            kotlin.collections.builders.u3007O8.〇oO00O(searchRecommendFragment, "this$0");
            kotlin.collections.builders.u3007O8.〇oO00O(view, "view");
            // Posts the tag text at position i as a SearchRecommendEvent on the default EventBus.
            org.greenrobot.eventbus.u3007oO.〇Ooo().Oo0(new SearchRecommendEvent((String) searchRecommendFragment.searchHotAdapter.〇oO.get(i)));
            return;
        }
        SearchRecommendFragment searchRecommendFragment2 = this.fragment;
        int i3 = SearchRecommendFragment.defaultPosition;
        kotlin.collections.builders.u3007O8.〇oO00O(searchRecommendFragment2, "this$0");
        kotlin.collections.builders.u3007O8.〇oO00O(view, "<anonymous parameter 1>");
        // Position i indexes movieResults, so that list must stay in the same order as the
        // adapter's items. The id is passed as a string.
        DetailActivity.launcher.start(searchRecommendFragment2.requireContext(), String.valueOf(((MovieBean) searchRecommendFragment2.movieResults.get(i)).getId()));
    }
}
