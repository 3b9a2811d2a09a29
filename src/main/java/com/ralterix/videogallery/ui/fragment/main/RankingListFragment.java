/*
 * Shows one ranking list. initView reads the category id and type from the fragment arguments and
 * sets up a vertical list with an empty view. lazyLoad then asks MainViewModel for that category's
 * ranking, using callbacks bound to this fragment, and initListener opens the detail page for a
 * tapped row. The category fields are shared between initView and lazyLoad, so initView must set
 * them before lazyLoad runs.
 */
package com.ralterix.videogallery.ui.fragment.main;

import android.content.Context;
import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseFragment;
import com.ralterix.videogallery.base.FailCallback;
import com.ralterix.videogallery.databinding.FragmentRankingListBinding;
import com.ralterix.videogallery.dialog.DataCallback;
import com.ralterix.videogallery.ui.activity.detail.DetailActivity;
import com.ralterix.videogallery.ui.adapter.RankingAdapter;
import com.ralterix.videogallery.widget.ListEmptyView;

public final class RankingListFragment extends BaseFragment<MainViewModel, FragmentRankingListBinding> {

    /**
     * These stay null until initView reads the arguments. A key missing from the bundle becomes
     * "", but a fragment with no arguments bundle leaves both null, and lazyLoad then throws.
     */
    public String cateId;
    public String cateType;
    public final RankingAdapter rankingAdapter = new RankingAdapter();

    @Override // com.ralterix.videogallery.base.BaseFragment
    public final void initData() {

    }

    @Override // com.ralterix.videogallery.base.BaseFragment
    public final int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override // com.ralterix.videogallery.base.BaseFragment
    public final void initView() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String argCateId = arguments.getString("cateId", "");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(argCateId, "getString(...)");
            this.cateId = argCateId;
            String argCateType = arguments.getString("cateType", "");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(argCateType, "getString(...)");
            this.cateType = argCateType;
        }
        FragmentRankingListBinding fragmentRankingListBinding = getDataBinding();
        Context requireContext = requireContext();
        RecyclerView recyclerView = fragmentRankingListBinding.recyclerView;
        // A LinearLayoutManager built from only a context lays the rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext));
        RankingAdapter rankingAdapter = this.rankingAdapter;
        recyclerView.setAdapter(rankingAdapter);
        Context emptyViewContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyViewContext, "requireContext(...)");
        ListEmptyView listEmptyView = new ListEmptyView(emptyViewContext);
        // The ListEmptyView is built from requireContext, which throws if the fragment is not
        // attached.
        rankingAdapter.setEmptyView(listEmptyView);
    }

    @Override // com.ralterix.videogallery.base.BaseFragment
    public final void lazyLoad() {
        showTip(null);
        MainViewModel mainViewModel = getViewModel();
        String cateId = this.cateId;
        if (cateId == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCateId");
            throw null;
        }
        String cateType = this.cateType;
        if (cateType == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCateType");
            throw null;
        }
        // DataCallback and FailCallback both take 8 and this fragment. onFail is passed to both
        // RankingSuccess and RankingFailure.
        DataCallback onData = new DataCallback(8, this);

        FailCallback onFail = new FailCallback(8, this);
        mainViewModel.launchRequest(new RankingRequest(cateId, cateType), new RankingSuccess(onData, onFail), new RankingFailure(onFail));
    }

    @Override // com.ralterix.videogallery.base.BaseFragment
    public final void initListener() {

        // A tapped row opens its movie's detail page.
        this.rankingAdapter.setOnItemClickListener((adapter, view, position) ->
                DetailActivity.start(requireActivity(), String.valueOf(rankingAdapter.getItem(position).getId())));

    }
}
