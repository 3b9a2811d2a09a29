/*
 * Shows one home tab's content in a vertical list backed by LatestMainChildAdapter. initView reads
 * the tab from the arguments, sets up the list and a scroll listener that passes visible ranges to
 * the adapter's ad refresh, stamps startTime and starts a background wait. lazyLoad then sends the
 * tab's two requests, and their handlers fill the shared fields. The fields are internal rather
 * than private so that other code in the module, such as the handlers built in lazyLoad, can reach
 * them.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentLatestMainChildBinding
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.teenage.PageActionHandler
import com.ralterix.videogallery.ui.adapter.LatestMainChildAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LatestMainChildFragment :
    BaseFragment<MainViewModel, FragmentLatestMainChildBinding>() {

    companion object {
         const val DEFAULT_INDEX = 0
    }

    internal var tabBean: HomeTabBean? = null
    internal var loaded = false
    internal var adapter: LatestMainChildAdapter? = null
    internal var refreshing = false
    internal var headMovie: HomeHeadMovieResp? = null
    internal var startTime = 0L
    internal val items = mutableListOf<Any>()
    private var firstVisiblePos = -1
    private var lastVisiblePos = -1

    override fun getLayoutId() = R.layout.fragment_latest_main_child


    override fun initView() {
        arguments?.run {
            // If arguments exist, they must hold a HomeTabBean under this key, because the cast to
            // a non-null type throws on null or on any other type. With no arguments, tabBean
            // stays null and lazyLoad sends no requests.
            tabBean = getSerializable("HomeTabBean") as HomeTabBean
        }
        adapter = LatestMainChildAdapter(requireActivity())
        dataBinding.list.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.list.adapter = adapter

           dataBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                var firstVisible = -1
                var lastVisible = -1
                // 停止滚动时，将滚动过的范围之内的广告刷新一下
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager != null && layoutManager is LinearLayoutManager) {
                            firstVisible = layoutManager.findFirstVisibleItemPosition()
                            lastVisible = layoutManager.findLastVisibleItemPosition()
                            if (firstVisiblePos == -1 && lastVisiblePos == -1) {
                                firstVisiblePos = firstVisible
                                lastVisiblePos = lastVisible
                            }
                        }
                        // The range seen when scrolling stopped goes to refreshAdsInRange one
                        // second later, for example rows 3 to 7, and then every row is rebound. If
                        // the layout manager is not a LinearLayoutManager, the range stays -1 to
                        // -1, the same values the drag branch passes.
                        dataBinding.list.postDelayed({
                            // 广告刷新
                            logEcpm {
                                "LoadEcpmOptimizedUtility :LatestMainChildFragment-${firstVisible}-${lastVisible}"
                            }
                            adapter?.refreshAdsInRange(firstVisible, lastVisible, false)
                            adapter?.notifyDataSetChanged()
                        }, 1000)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // 清空列表广告
                        adapter?.refreshAdsInRange(-1, -1, false)
                    }
                }
            }
        })

        // Stamped just before the wait starts, so it marks when loading for this page began.
        startTime = System.currentTimeMillis()
        showTip(null)
        launch(Dispatchers.IO) {
            // Waits on the IO thread for the head movies and the groups (or 5 s), then fills the list.
            awaitDataThenRefresh(this@LatestMainChildFragment)
        }
    }

    override fun initData() {
        adapter?.clickCallback = PageActionHandler(5,this)
    }

    override fun initListener() {

    }

    override fun lazyLoad() {
        // Both requests send the tab's id as text, and when tabBean is null neither is sent.
        tabBean?.let {
            // The handlers set headMovie/loaded and items/refreshing, which the wait above polls.
            viewModel.loadHeadMovie(it.id.toString(), HomeDataSuccessHandler(this, 0), HomeDataFailureHandler(this, 0))
            viewModel.loadTabData(it.id.toString(), HomeDataSuccessHandler(this, 1), HomeDataFailureHandler(this, 1))
        }
    }


}
