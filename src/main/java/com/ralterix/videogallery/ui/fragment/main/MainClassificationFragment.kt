/*
 * Builds one home tab from several data sources and routes its taps. initView sets flags from the
 * tab id and sets up MainAdapter with a scroll listener for the ad range. It then, on the IO
 * dispatcher, hands the view model's tab, movie type, banner and list LiveData to
 * awaitMainTabRefresh, with lazyLoad as its load callback. The completion callback copies three of
 * those values into fields and calls handlerMainTabDatas, which puts section headers, sections,
 * film groups and ad rows into the adapter. Taps arrive two ways: adapter events over EventBus,
 * handled only while this tab is resumed, and item clicks on film rows.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.bean.NewClassificationBean
import com.ralterix.videogallery.databinding.FragmentMainCliassificationBinding
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeMovieResp
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.MovieTypeBean
import com.ralterix.videogallery.ui.adapter.AdBean
import com.ralterix.videogallery.teenage.VideoPlayerActivity
import com.ralterix.videogallery.ui.activity.WebViewActivity
import com.ralterix.videogallery.ui.activity.classification.ClassificationActivity
import com.ralterix.videogallery.ui.adapter.BannerClickEvent
import com.ralterix.videogallery.ui.adapter.HomeClassificationClickEvent
import com.ralterix.videogallery.ui.adapter.HomeMovieClickEvent
import com.ralterix.videogallery.ui.adapter.MainAdapter
import com.ralterix.videogallery.ui.adapter.MainClickEvent
import com.ralterix.videogallery.ui.adapter.MovieTypeClickEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainClassificationFragment :
    BaseFragment<MainViewModel, FragmentMainCliassificationBinding>() {

    private var adapter: MainAdapter? = null
    private var tabBean: HomeTabBean? = null
    internal var loaded = false
    private var startTime = 0L
    /**
     * Rows handed to the adapter: section headers, section data, film groups and AdBean rows,
     * rebuilt from scratch on each call to handlerMainTabDatas.
     */
    private val items = mutableListOf<Any?>()
    private var firstVisiblePos = -1
    private var lastVisiblePos = -1

    private var tabResp : HomeTabResp?=null
    private var movieType : MovieTypeBean?=null
    private var banner: HomeBannerResp? = null

    /**
     * The three flags are set once in initView from the tab id, and handlerMainTabDatas uses them
     * to choose the sections and to decide whether ad rows appear.
     */
    private var isGridTab =false
    private var isSpecialTab =false
    /**
     * Set only in lazyLoad for tabs 27 to 31, and while it is null, movie type taps are ignored.
     */
    private var typeId : Int?=null
    private var isMixedTab =false

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun getLayoutId() = R.layout.fragment_main_cliassification


    override fun initData() {



    }

    override fun initView() {
        arguments?.run {
            tabBean = getSerializable("HomeTabBean") as HomeTabBean

        }
        tabBean?.let {
            // Id 26 is special only; ids 32, 33 and 34 are grid, mixed and special; ids 27 to 31
            // are grid only; any other id leaves all three flags false.
            when(it.id){
                26->{
                    isSpecialTab =true
                }
                32,33,34->{
                    isGridTab = true
                    isMixedTab =true
                    isSpecialTab =true
                }
                27,28,29,30,31->{
                    isGridTab = true
                }

            }

        }
        adapter = MainAdapter(requireActivity())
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
                        // Ads are refreshed one second after scrolling stops, for the range seen
                        // at that moment, for example rows 2 to 8, and then all rows are rebound.
                        // Without a LinearLayoutManager, the range stays -1 to -1.
                        dataBinding.list.postDelayed({
                            // 广告刷新
                            logEcpm {
                                "LoadEcpmOptimizedUtility :MainCliassificationFragment-${firstVisible}-${lastVisible} "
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

        startTime = System.currentTimeMillis()
        showTip(null)
        launch(Dispatchers.IO) {
            // The completion callback takes a snapshot of the view model's current values. The
            // build then reads these fields for the tab, movie type and banner, but reads
            // listLiveData directly for the groups.
            viewModel.awaitMainTabRefresh(
                startTime,
                listOf(
                    viewModel.tabResp,
                    viewModel.movieType,
                    viewModel.banner,
                    viewModel.listLiveData
                ),
                loadDatabyDate = {
                    lazyLoad()
                },
                completeRefresh = {
                    tabResp  = viewModel.tabResp.value
                    movieType = viewModel.movieType.value
                    banner = viewModel.banner.value
                    handlerMainTabDatas()
                },
            )
        }
    }

    override fun initListener() {
    }

    override fun isEventBusEnabled() = true

    /** The adapter's taps, taken by the tab on screen: the pager keeps the other tabs started, not resumed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainClick(event: MainClickEvent) {
        if (!isResumed) return
        // Banner taps open the link, or the url when link is empty. Classification taps need a
        // numeric tab key, because toInt throws otherwise. Movie type taps do nothing while typeId
        // is null.
        when (event) {
            is BannerClickEvent -> WebViewActivity.start(requireActivity(), event.banner.link.ifEmpty { event.banner.url }, null)
            is HomeClassificationClickEvent -> ClassificationActivity.start(requireActivity(), NewClassificationBean(event.tab.key.toInt()))
            is MovieTypeClickEvent -> ClassificationActivity.start(requireActivity(), NewClassificationBean(typeId ?: return, movieTypeId = event.type.id))
            is HomeMovieClickEvent -> with(event.group) {
                // Takes the first id of a comma-separated list: "12,15" gives 12, "7" gives 7, and
                // "" or "a" gives -1.
                val firstId = { ids: String -> ids.substringBefore(",").toIntOrNull() ?: -1 }
                ClassificationActivity.start(requireActivity(), NewClassificationBean(video_type_id, firstId(area_id), firstId(type_id)))
            }
        }
    }

    override fun lazyLoad() {
        tabBean?.let {
            // Id 26 loads the tab and the feed, and ids 27 to 31 set typeId from the tab key and
            // load the tab and the movie type. Every tab, including ids in neither branch, loads
            // the list data.
            when (it.id) {
                26 -> {
                    viewModel.loadTab(it.id.toString(), handleSuccess {

                    }, handlerFailure("tab数据",-1))
                    viewModel.loadFeed("TYPE_TAB", handleSuccess {

                    }, handlerFailure("feed数据",-1))
                }
                27, 28, 29, 30, 31 -> {
                    typeId = it.key.toInt()
                    viewModel.loadTab(it.id.toString(), handleSuccess {

                    }, handlerFailure("tab数据",-1))
                    viewModel.loadMovieType(it.key.toInt(), handleSuccess {

                    }, handlerFailure("类型数据二级分类",-1))
                }
            }
            viewModel.loadTabData(it.id.toString(),handleSuccess{

            }, handlerFailure("新闻数据",-1))
        }
    }

    @SuppressLint("NewApi")
    private fun handlerMainTabDatas() {
        items.clear()

        tabResp?.run {
            if(list.isNotEmpty()){
                items.clear()
                items.add(SectionHotClass(5))
                items.add(this)
            }
        }
        if(isSpecialTab){
            movieType?.run {
                if(children.isNotEmpty()){
                    items.clear()
                    items.add(SectionHotClass(4))
                    items.add(this)
                }
            }
        }
        if(isGridTab){
            // The tab and movie type sections need a non-empty list, but the banner section is
            // added whenever banner is non-null, whatever it contains.
            banner?.run {
                items.clear()
                items.add(SectionHotClass(3))
                items.add(this)
            }
        }

        // 注意：初始值中的索引从 0 开始
        var pendingIndex = 1 // 下一个分组的广告插入位置
        // Trace: pendingIndex starts at 1, so an ad follows group 1. It then becomes 3 and an ad
        // follows group 3, then 5, then 7, which puts ads after groups 1, 3, 5 and 7. If the value
        // is null or not a HomeMovieResp, no groups are added.
        if(isMixedTab){
            (viewModel.listLiveData.value as? HomeMovieResp)?.list?.forEachIndexed { index, group ->
                items.add(group)
                // 当前位置（index + 1）是 pendingIndex 的倍数
                if ((index + 1) % pendingIndex == 0  ) {
                    items.add(AdBean())
                    // 重新计算下一个广告插入位置（递增两倍：3x, 5x, 7x...）
                    pendingIndex += 2
                }
            }
        }else{
            (viewModel.listLiveData.value as? HomeMovieResp)?.list?.let { items.addAll(it) }
        }


        // setList runs before the listener below is set, and the listener reads adapter.data at
        // tap time, so each position maps to the rows set here.
        adapter?.setList(items)

        // The listener is replaced on every rebuild. Only film rows open the player; taps on ad
        // rows do nothing.
        adapter?.setOnItemClickListener { _, _, position ->
            when (val data = adapter?.data?.get(position)) {
                is MovieBean -> {
                    VideoPlayerActivity.start(requireActivity(), data)
                }

                is AdBean -> {

                }
            }


        }
    }




}
