/*
 * refresh and pull-to-refresh reset to page 1 with isAppending false, while load-more advances
 * page and sets it true. All three end in loadResults, which asks SearchViewModel for that page;
 * replies reach the fragment through resultData, observed in initListener. The movies list is
 * handed to the adapter, so the rows shown are whatever movies holds, and tapping a row opens the
 * detail screen for that movie's id.
 */
package com.ralterix.videogallery.ui.activity.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseFragment;
import com.ralterix.videogallery.databinding.FragmentSearchResultBinding;
import com.ralterix.videogallery.dialog.MultiActionLambda;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.teenage.FunctionObserver;
import com.ralterix.videogallery.ui.activity.detail.DetailActivity;
import com.ralterix.videogallery.ui.adapter.SearchResultMovieAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows search results for keyword one page at a time. onRefresh reloads from page 1, and onLoadMore loads
 * the next page.
 */
public final class SearchResultFragment extends BaseFragment<SearchViewModel, FragmentSearchResultBinding> implements OnRefreshLoadMoreListener {

    public static final int defaultPosition;

    /**
     * The same list instance is given to the adapter in the constructor, so adapter positions
     * index this list in the item click handler.
     */
    public final ArrayList movies;

    public final SearchResultMovieAdapter movieAdapter;
    public int page = 1;
    public String keyword = "";
    /**
     * Set true only by onLoadMore and false by refresh and onRefresh, so it tells whether the
     * current page follows earlier ones.
     */
    public boolean isAppending;

    static {
        defaultPosition = 0;
    }

    public SearchResultFragment() {
        ArrayList arrayList = new ArrayList();
        this.movies = arrayList;
        this.movieAdapter = new SearchResultMovieAdapter(arrayList);
    }

    @Override
    public final void initData() {
        getDataBinding().refreshLayout.setOnRefreshListener(this);
        getDataBinding().refreshLayout.setOnLoadMoreListener(this);
        this.movieAdapter.setOnItemClickListener((adapter, view, position) -> DetailActivity.Companion.start(requireContext(), String.valueOf(((MovieBean) this.movies.get(position)).getId())));
    }

    /**
     * Starts a new search for keyword from page 1.
     */
    public final void refresh(String keyword) {
        this.keyword = keyword;
        this.page = 1;
        this.isAppending = false;
        loadResults();
    }

    public final void loadResults() {
        // An empty keyword means no search has been made yet, so no request is sent; onLoadMore
        // has still advanced page by then.
        if (this.keyword.length() == 0) {
            return;
        }
        showTip(null);
        SearchViewModel searchViewModel = getViewModel();
        String valueOf = String.valueOf(this.page);
        // Mask 446 is 256+128+32+16+8+4+2: pageSize becomes "30" and sorting "id" with "desc",
        // while page, keyword as title and both SearchResultCallback objects come from the
        // arguments; bits 4 to 32 have no effect there.
        SearchViewModel.searchMovies$default(searchViewModel, valueOf, null, this.keyword, new SearchResultCallback(this, 0), new SearchResultCallback(this, 1), 446);
    }

    @Override
    public final void initListener() {
        getViewModel().resultData.observe(this, new FunctionObserver((Function1) new MultiActionLambda(5, this), 6));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Example: after a refresh page is 1, so the first load-more requests page "2" and the
        // next one "3".
        this.page++;
        this.isAppending = true;
        loadResults();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "refreshLayout");
        this.page = 1;
        this.isAppending = false;
        loadResults();
    }

    @Override
    public final void initView() {
        FragmentSearchResultBinding fragmentSearchResultBinding = getDataBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = fragmentSearchResultBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this.movieAdapter);
    }
}
