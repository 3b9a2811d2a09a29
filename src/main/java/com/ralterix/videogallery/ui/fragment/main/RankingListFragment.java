package com.ralterix.videogallery.ui.fragment.main;

import android.content.Context;
import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R$layout;
import com.ralterix.videogallery.base.BaseFragment;
import com.ralterix.videogallery.base.FailCallback;
import com.ralterix.videogallery.databinding.FragmentRankingListBinding;
import com.ralterix.videogallery.dialog.DataCallback;
import com.ralterix.videogallery.ui.adapter.RankingAdapter;
import com.ralterix.videogallery.widget.ListEmptyView;

/**
 * Shows one ranking list, chosen by the cateId and cateType fragment arguments.
 */
public final class RankingListFragment extends BaseFragment<MainViewModel, FragmentRankingListBinding> {
    // Read by other classes only to trigger class initialization.
    public static final int INIT_MARKER;

    public String cateId;
    public String cateType;
    public final RankingAdapter rankingAdapter = new RankingAdapter();

    static {
        INIT_MARKER = 0;
    }

    @Override // com.ralterix.videogallery.base.BaseFragment
    public final void initData() {

    }

    @Override // com.ralterix.videogallery.base.BaseFragment
    public final int getLayoutId() {
        return R$layout.fragment_ranking_list;
    }

    @Override // com.ralterix.videogallery.base.BaseFragment
    public final void initView() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives "" rather than null. Without any arguments the fields stay null,
            // and lazyLoad then throws.
            String argCateId = arguments.getString("cateId", "");
            kotlin.collections.builders.u3007O8.〇O8O00oo〇(argCateId, "getString(...)");
            this.cateId = argCateId;
            String argCateType = arguments.getString("cateType", "");
            kotlin.collections.builders.u3007O8.〇O8O00oo〇(argCateType, "getString(...)");
            this.cateType = argCateType;
        }
        FragmentRankingListBinding fragmentRankingListBinding = (FragmentRankingListBinding) getDataBinding();
        Context requireContext = requireContext();
        RecyclerView recyclerView = fragmentRankingListBinding.recyclerView;
        // The adapter is created with the fragment, so the same instance survives repeated
        // initView calls.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext));
        RankingAdapter rankingAdapter = this.rankingAdapter;
        recyclerView.setAdapter(rankingAdapter);
        Context emptyViewContext = requireContext();
        kotlin.collections.builders.u3007O8.〇O8O00oo〇(emptyViewContext, "requireContext(...)");
        ListEmptyView listEmptyView = new ListEmptyView(emptyViewContext);
        rankingAdapter.O〇80Oo0O(listEmptyView);
    }

    @Override // com.ralterix.videogallery.base.BaseFragment
    public final void lazyLoad() {
        showTip(null);
        MainViewModel mainViewModel = (MainViewModel) getViewModel();
        String cateId = this.cateId;
        if (cateId == null) {
            kotlin.collections.builders.u3007O8.o〇88("mCateId");
            throw null;
        }
        String cateType = this.cateType;
        if (cateType == null) {
            kotlin.collections.builders.u3007O8.o〇88("mCateType");
            throw null;
        }
        // Both callbacks are built with kind 8 and this fragment.
        DataCallback onData = new DataCallback(8, this);

        FailCallback onFail = new FailCallback(8, this);
        // onFail is handed to both RankingSuccess and RankingFailure.
        mainViewModel.launchRequest(new RankingRequest(cateId, cateType, null), new RankingSuccess(onData, onFail, null), new RankingFailure(onFail, null));
    }

    @Override // com.ralterix.videogallery.base.BaseFragment
    public final void initListener() {

        // The click listener is built with kind 13 and this fragment.
        androidx.constraintlayout.core.state.O8u3007oO8u300788 itemClickListener = new androidx.constraintlayout.core.state.O8u3007oO8u300788(13, this);
        this.rankingAdapter.setOnItemClickListener(itemClickListener);

    }
}
