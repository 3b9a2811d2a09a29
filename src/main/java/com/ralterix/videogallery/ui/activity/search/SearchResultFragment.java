package com.ralterix.videogallery.ui.activity.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R$layout;
import com.ralterix.videogallery.base.BaseFragment;
import com.ralterix.videogallery.databinding.FragmentSearchResultBinding;
import com.ralterix.videogallery.dialog.MultiActionLambda;
import com.ralterix.videogallery.teenage.FunctionObserver;
import com.ralterix.videogallery.ui.adapter.SearchResultMovieAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Shows search results for keyword one page at a time. 〇o0〇o0 reloads from page 1, and 〇Ooo loads
 * the next page.
 */
public final class SearchResultFragment extends BaseFragment<SearchViewModel, FragmentSearchResultBinding> implements com.scwang.smart.refresh.layout.listener.u3007oO, com.scwang.smart.refresh.layout.listener.u3007o0u3007o0 {

    public static final int defaultPosition;

    public final ArrayList movies;

    public final SearchResultMovieAdapter movieAdapter;
    /**
     * Page numbers start at 1 and are sent as strings.
     */
    public int page = 1;
    public String keyword = "";
    /**
     * True after a load-more and false after a refresh.
     */
    public boolean isAppending;

    static {
        defaultPosition = 0;
    }

    public SearchResultFragment() {
        ArrayList arrayList = new ArrayList();
        this.movies = arrayList;
        // The adapter is created with the same list that movies refers to.
        this.movieAdapter = new SearchResultMovieAdapter(arrayList);
    }

    @Override
    public final void initData() {
        ((FragmentSearchResultBinding) getDataBinding()).refreshLayout.O8O〇 = this;
        ((FragmentSearchResultBinding) getDataBinding()).refreshLayout.〇O8O00oo〇(this);
        this.movieAdapter.setOnItemClickListener(new androidx.constraintlayout.core.state.O8u3007oO8u300788(10, this));
    }

    public final void loadResults() {
        // An empty keyword sends no request. The caller has already changed page and isAppending
        // by then.
        if (this.keyword.length() == 0) {
            return;
        }
        showTip(null);
        SearchViewModel searchViewModel = (SearchViewModel) getViewModel();
        String valueOf = String.valueOf(this.page);
        // Mask 446 is 2+4+8+16+32+128+256: pageSize "30", sortType "id", sortBy "desc". Bits 1,
        // 64, 512 and 1024 are clear, so this page, the keyword and both callbacks are passed as
        // given.
        SearchViewModel.searchMovies$default(searchViewModel, valueOf, null, this.keyword, new SearchResultCallback(this, 0), new SearchResultCallback(this, 1), 446);
    }

    @Override
    public final void initListener() {
        ((SearchViewModel) getViewModel()).resultData.observe(this, new FunctionObserver(new MultiActionLambda(5, this), 6));
    }

    @Override
    public final int getLayoutId() {
        return R$layout.fragment_search_result;
    }

    /**
     * Nothing loads when the fragment is first shown; requests go through loadResults only.
     */
    @Override
    public final void lazyLoad() {
    }

    @Override
    public final void 〇Ooo(com.scwang.smart.refresh.layout.api.u3007o0u3007o0 refreshLayout) {
        kotlin.collections.builders.u3007O8.〇oO00O(refreshLayout, "refreshLayout");
        // The page is advanced before the request, so the first load-more after a refresh asks for
        // page 2.
        this.page++;
        this.isAppending = true;
        loadResults();
    }

    @Override
    public final void 〇o0〇o0(SmartRefreshLayout smartRefreshLayout) {
        kotlin.collections.builders.u3007O8.〇oO00O(smartRefreshLayout, "refreshLayout");
        // A refresh always restarts at page 1.
        this.page = 1;
        this.isAppending = false;
        loadResults();
    }

    @Override
    public final void initView() {
        FragmentSearchResultBinding fragmentSearchResultBinding = (FragmentSearchResultBinding) getDataBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = fragmentSearchResultBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this.movieAdapter);
    }
}
