package com.ralterix.videogallery.ui.fragment.main

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentLatestMainChildBinding
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.teenage.TeenageActionHandler
import com.ralterix.videogallery.ui.adapter.LatestMainChildAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LatestMainChildFragment :
    BaseFragment<MainViewModel, FragmentLatestMainChildBinding>() {

    companion object {
         const val DEFAULT_INDEX = 0
    }

    private var tabBean: HomeTabBean? = null
    private var loaded = false
    private var adapter: LatestMainChildAdapter? = null
    private var refreshing = false
    private var headMovie: HomeHeadMovieResp? = null
    private var startTime = 0L
    private val items = mutableListOf<Any?>()
    private var firstVisiblePos = -1
    private var lastVisiblePos = -1

    override fun getLayoutId() = R.layout.fragment_latest_main_child


    override fun initView() {
        arguments?.run {
            // The arguments must carry a HomeTabBean under this key. If the bundle exists but the
            // entry is absent, the non-null cast throws.
            tabBean = getSerializable("HomeTabBean") as HomeTabBean
        }
        adapter = LatestMainChildAdapter(requireActivity())
        dataBinding.list.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.list.adapter = adapter

           // On idle, the range captured at that moment is refreshed 1000 ms later, even if
           // scrolling resumed. When dragging starts, -1/-1 is passed.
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

        // startTime is taken just before the wait is launched and is passed along with it.
        startTime = System.currentTimeMillis()
        showTip(null)
        MainScope().launch(Dispatchers.IO) {
            // refreshing is passed by value, so the true set in completeRefresh does not change
            // the argument already handed over.
            viewModel.awaitDataThenRefresh(
                startTime,
                refreshing,
                listData = viewModel.listLiveData,
                loadDatabyDate = {
                    lazyLoad()
                },
                completeRefresh = {
                    refreshing = true
                    if(true == viewModel.listLiveData?.value?.data?.isEmpty){
                        logEcpm {  "listLiveData数据异常了" }
                    }
                    handlerListResultData(viewModel.listLiveData.value?.data?.records)
                },
            )
        }


    }

    @SuppressLint("NewApi")
    private fun handlerListResultData(records: List<FilmRecord?>?) {
        // Clearing first makes each call rebuild the list rather than append to it.
        items.clear()
        // 注意：初始值中的索引从 0 开始
        var pendingIndex = 1 // 下一个分组的广告插入位置

        // An ad follows every odd-numbered record. pendingIndex runs 1, 3, 5… and each value
        // equals the position when it is reached. Six records give r1, ad, r2, r3, ad, r4, r5, ad,
        // r6.
        records?.forEachIndexed { index, filmRecord ->
            items.add(filmRecord)
            // 当前位置（index + 1）是 pendingIndex 的倍数
            if ((index + 1) % pendingIndex == 0  ) {
                items.add(NativeAdClass("", "PAGE_FEED", ""))
                // 重新计算下一个广告插入位置（递增两倍：3x, 5x, 7x...）
                pendingIndex += 2
            }

        }

        adapter?.setList(items)

        // The listener is replaced on every rebuild. Only film rows open PlayActivity; taps on ad
        // rows do nothing.
        adapter?.setOnItemClickListener { _, _, position ->
            when (val data = adapter?.data?.get(position)) {
                is FilmRecord -> {
                    PlayActivity.loadData(
                        requireActivity(),
                        requireActivity(),
                        data.id.toString(),
                        0
                    )
                }

                is NativeAdClass -> {

                }
            }


        }
    }

    override fun initData() {
        adapter?.clickCallback = TeenageActionHandler(5,this)
    }

    override fun initListener() {

    }

    override fun lazyLoad() {
        tabBean?.let {
            // The head-movie response goes straight to the adapter header. The tab-data success
            // block is empty here.
            viewModel.loadHeadMovie(it.id.toString(), handleSuccess{
                adapter?.headerData = it
            }, handlerFailure("广告数据",-1))
            viewModel.loadTabData(it.id.toString(), handleSuccess{

            }, handlerFailure("新闻数据",-1))
        }
    }


}
