/*
 * Shows the movies of one video type in a three-column grid that loads further pages on demand.
 * initView reads the type id from the arguments, builds the adapter and grid, and shows the error
 * view when the id is missing. initData attaches the refresh and load-more listeners only for a
 * valid id, and lazyLoad checks the id too, so a fragment without one never calls loadData.
 * Pull-to-refresh resets page to 1 and load-more increments it, then both call loadData, whose
 * success path closes whichever indicator is running. A scroll listener gives the adapter's ad
 * loading the rows visible when scrolling stops, and clears that range when a drag starts.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentClassificationBinding
import com.ralterix.videogallery.dialog.MultiActionLambda
import com.ralterix.videogallery.teenage.FunctionObserver
import com.ralterix.videogallery.teenage.PageActionHandler
import com.ralterix.videogallery.ui.adapter.MovieAdAdapter
import com.ralterix.videogallery.utils.isHappyFilm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ClassificationFragment :
    BaseFragment<MainViewModel, FragmentClassificationBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {

    /**
     * -1 means no type id was passed; initView, lazyLoad and initData all test for that value.
     */
    private var videoTypeId = -1
    /**
     * Next page to request, starting at 1; onRefresh sets it back to 1 and onLoadMore adds 1
     * before loading.
     */
    private var page = 1
    var adapter: MovieAdAdapter? = null
    var isLoadingMore = false
    private var firstVisiblePos = -1
    private var lastVisiblePos = -1
    override fun getLayoutId() = R.layout.fragment_classification

    override fun initView() {
        videoTypeId = arguments?.getInt("videoTypeId", -1) ?: -1
        // setEmptyState(true, true) hides the list and shows listErr, and lazyLoad and initData
        // skip their work for this id, so the view stays that way.
        if (videoTypeId == -1) setEmptyState(true, true)
        adapter = MovieAdAdapter(requireActivity(), 2)
        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The grid has 3 columns, and a list with exactly one item gives that item all 3 so it
            // fills the row: itemCount 1 gives span 3, itemCount 5 gives span 1 to each item.
            override fun getSpanSize(position: Int): Int {
                val count = adapter?.itemCount ?: 0
                return if (count == 1) 3 else 1
            }
        }
        dataBinding.list.layoutManager = layoutManager
        dataBinding.list.adapter = adapter
    }

    override fun initListener() {
        viewModel.listLiveData.observe(
            this,
            FunctionObserver(MultiActionLambda(7, this), 9)
        )
    }

    override fun lazyLoad() {
        if (videoTypeId != -1) {
            loadData()
        }
    }

    override fun initData() {
        if (videoTypeId != -1) {
            dataBinding.refreshLayout.setOnRefreshListener(this)
            dataBinding.refreshLayout.setOnLoadMoreListener(this)
        }
        adapter?.itemClickListener = PageActionHandler(4,this)
        dataBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                var firstVisible = -1
                var lastVisible = -1
                // 停止滚动时，将滚动过的范围之内的广告刷新一下
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager != null && layoutManager is GridLayoutManager) {
                            firstVisible = layoutManager.findFirstVisibleItemPosition()
                            lastVisible = layoutManager.findLastVisibleItemPosition()
                            if (firstVisiblePos == -1 && lastVisiblePos == -1) {
                                firstVisiblePos = firstVisible
                                lastVisiblePos = lastVisible
                            }
                        }
                        // firstVisible and lastVisible keep the values they had when scrolling
                        // stopped, and one second later the adapter gets that range, for example
                        // rows 6 to 14, before the whole list is rebound. If the layout manager is
                        // not a GridLayoutManager, both stay -1.
                        dataBinding.list.postDelayed({
                            // 广告刷新
                            logEcpm  {
                                "LoadEcpmOptimizedUtility :ClassificationFragment-${videoTypeId}-${firstVisible}-${lastVisible} "
                            }
                            adapter?.enableAdAutoLoad(firstVisible, lastVisible, false)
                            adapter?.notifyDataSetChanged()
                        }, 1000)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // 清空列表广告
                        adapter?.enableAdAutoLoad(-1, -1, false)
                    }
                }
            }
        })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        isLoadingMore = false
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        isLoadingMore = true
        loadData()
    }

    private fun loadData() {
        showTip(null)
        // The arguments are the page number, the type id and a sort key, which is "hot" when
        // isHappyFilm() is true and "id" otherwise.
        viewModel.loadMovies(
            page.toString(), videoTypeId.toString(), if (isHappyFilm()){
                "hot"
            }else{
                "id"
            },handleSuccess( {

                stopRefreshLayout()
            }),handlerFailure( "新闻数据", page))



    }

    /**
     * Both indicators are finished because the same success callback serves a pull-to-refresh and
     * a load-more.
     */
    private fun stopRefreshLayout() {
        dataBinding.refreshLayout.finishRefresh()
        dataBinding.refreshLayout.finishLoadMore()
    }

    /**
     * isEmpty false shows the list and hides listErr. isEmpty true hides the list and shows
     * listErr only when isMovieCategory is true, so with isMovieCategory false both views are
     * hidden.
     */
    fun setEmptyState(
        isEmpty: Boolean,
        isMovieCategory: Boolean
    ) {
        if (isEmpty) {
            dataBinding.list.visibility = View.GONE
            if (isMovieCategory ) {
                dataBinding.listErr.visibility = View.VISIBLE
            } else {
                dataBinding.listErr.visibility = View.GONE
            }
        } else {
            dataBinding.list.visibility = View.VISIBLE
            dataBinding.listErr.visibility = View.GONE
        }
    }

    companion object {
         const val DEFAULT_INDEX = 0
    }
}
