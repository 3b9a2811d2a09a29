package com.ralterix.videogallery.ui.fragment.choose

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentChooseBinding
import com.ralterix.videogallery.teenage.FunctionObserver
import com.ralterix.videogallery.teenage.PageActionHandler
import com.ralterix.videogallery.ui.activity.classification.TabInitializer
import com.ralterix.videogallery.ui.adapter.MovieAdAdapter
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The choose tab (选片): rows of video types, sort orders, types, areas and years over a movie
 * list that each pick reloads.
 */
class ChooseFragment : BaseFragment<ChooseViewModel, FragmentChooseBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {

    var movieAdapter: MovieAdAdapter? = null

    // True while a page is loading; tab picks made meanwhile are dropped.
    var isLoading = false
    var isFirstLoad = true
    var isAppend = false
    var page = 1
    var videoTypeId = -1
    var sortTypeId = "id"
    var movieTypeId = -1
    var areaId = -1
    var yearId = -1

    override fun getLayoutId() = R.layout.fragment_choose

    override fun initView() {
        movieAdapter = MovieAdAdapter(requireActivity(), 3, 3)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = movieAdapter
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        movieAdapter?.itemClickListener = PageActionHandler(3, this)
        binding.mustSearchAny.setOnClickListener { ChooseResultHandler(this, 1).invoke(it) }
    }

    override fun initListener() {
        viewModel.liveData.observe(this, FunctionObserver(ChooseResultHandler(this, 0), 0))
    }

    /**
     * Fills the rows once the video types and their categories are loaded; TabInitializer then
     * loads the first page.
     */
    override fun lazyLoad() {
        showTip(null)
        TypeAndTabHelper.getChooseTabs(TabInitializer(2, this))
    }

    fun refresh() {
        page = 1
        isAppend = false
        loadMovies()
    }

    /**
     * Loads the given page, or the current one, with the picked filters. A failure offers to
     * reload.
     */
    fun loadMovies(page: Int? = null) {
        if (page != null) this.page = page
        isLoading = true
        viewModel.fetchChannels(
            this.page.toString(), videoTypeId.toString(), movieTypeId.toString(),
            areaId.toString(), yearId.toString(), sortTypeId,
            ChooseRefreshAction(this, 0), ChooseRetryLambda(this, videoTypeId, 1)
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        isAppend = true
        loadMovies()
    }

    /**
     * isMovieCategory matters only when isEmpty is true, where it decides whether the error view
     * shows.
     */
    fun showEmptyState(isEmpty: Boolean, isMovieCategory: Boolean) {
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.listErr.visibility = if (isEmpty && isMovieCategory) View.VISIBLE else View.GONE
    }

    /**
     * Ends the loading state: the loading tip and the refresh indicators close, and the list shows
     * unless it is empty.
     */
    fun showContent() {
        refreshActivity()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        showEmptyState(movieAdapter?.sourceList.isNullOrEmpty(), true)
    }

    /**
     * Shows the video type at index page.
     */
    fun getSubFragment(page: Int) {
        binding.videoType.getTabAt(page)?.select()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ChooseFragment()
    }
}
