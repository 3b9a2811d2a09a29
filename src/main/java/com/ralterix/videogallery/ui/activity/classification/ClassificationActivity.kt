/*
 * Shows a three-column grid of videos for one video type, with pull-to-refresh, load-more, and
 * filters by region, year and tab id. initViews takes the type from the serialized bean in the
 * launching intent, then builds the adapter and grid. loadData is the one path to the view model's
 * list request. It refuses while a request is in flight, and it skips any request whose page and
 * filters match the last one while the adapter already holds items. A scroll listener lets the
 * adapter auto-load ads only for the positions visible once scrolling settles.
 */
package com.ralterix.videogallery.ui.activity.classification

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.bean.NewClassificationBean
import com.ralterix.videogallery.databinding.ActivityClassificationBinding
import com.ralterix.videogallery.pangle.AdSettings
import com.ralterix.videogallery.pangle.PangleAdManager
import com.ralterix.videogallery.teenage.FunctionObserver
import com.ralterix.videogallery.teenage.PageActionHandler
import com.ralterix.videogallery.ui.adapter.MovieAdAdapter
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ClassificationActivity : BaseActivity<ClassificationViewModel, ActivityClassificationBinding>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Set by loadData before each request. While true, loadData only ends the refresh and
     * load-more indicators, and onLoadMore leaves the page alone.
     */
    var isLoading = false
    /**
     * True when the latest load came from load-more; false after a refresh or tab selection that
     * starts again at page 1.
     */
    var isLoadMore = false
    var movieAdapter: MovieAdAdapter? = null
    var classificationBean: NewClassificationBean? = null

    // 控制 onResume 中的逻辑仅执行一次
    var hasShownAd = false
    /**
     * 1-based page number sent with each list request; refresh and tab selection reset it to 1.
     */
    var currentPage = 1
    /**
     * initViews replaces this with the bean's type; the other ids start at 1 until changed, as
     * tabId is by the tab listener.
     */
    var videoTypeId = 1//类别Id
    var regionId = 1//地区
    var yearId = 1// 年份
    var tabId = 1//标签

    // 缓存上次请求参数
    var lastPage = -1
    /**
     * -1 never equals a page or id, so the first loadData always sends a request.
     */
    var lastVideoTypeId = -1
    var lastRegionId = -1
    var lastYearId = -1
    var lastTabId = -1

    // 可视区域缓存
    var firstVisiblePosition = -1
    /**
     * Both stay -1 until the first idle state under a GridLayoutManager; after that they keep that
     * first range and are never updated.
     */
    var lastVisiblePosition = -1

    /**
     * The safe call below skips a null adapter, so item clicks are only wired if movieAdapter
     * already exists when this runs.
     */
    override fun setListeners() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.mustBackAny.clickDelay(clickAction = ClassificationAction(this, 1))
        //跳转搜索页面
        binding.mustSearchAny.clickDelay(clickAction = ClassificationAction(this, 2))
        movieAdapter?.itemClickListener = PageActionHandler(1, this)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                var startPosition = -1
                var endPosition = -1
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING // 拖拽中
                    -> movieAdapter?.enableAdAutoLoad(-1, -1, false)

                    // 空闲状态（包括刚加载完成、动画结束等任意目标位置的停靠）
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager
                        // Under any other layout manager both positions stay -1, and the delayed
                        // call below still passes them on.
                        if (layoutManager != null && layoutManager is GridLayoutManager) {
                            startPosition = layoutManager.findFirstVisibleItemPosition()
                            endPosition = layoutManager.findLastVisibleItemPosition()

                            // 可视区域缓存逻辑：仅记录首次的可视区域
                            if (firstVisiblePosition == -1 && lastVisiblePosition == -1) {
                                firstVisiblePosition = startPosition
                                lastVisiblePosition = endPosition
                            }
                        }
                        // The range is captured now but applied one second later, so ads resume
                        // for the positions seen when scrolling stopped, even if the list has
                        // moved since.
                        binding.recyclerView.postDelayed({
                            /**
                             * 解决RecyclerView状态改变，计算可视区域view并完成赋值
                             */
                            movieAdapter?.enableAdAutoLoad(startPosition, endPosition, true)
                        }, 1000L)
                    }
                }
            }
        })
    }

    override fun initDataObserver() {
        viewModel.videoListData.observe(this, FunctionObserver(ClassificationAction(this, 0), 1))
    }

    override fun initViews() {
        // The extra must be a NewClassificationBean; if it is missing or of another type, the cast
        // throws and the screen fails to open.
        classificationBean = intent.getSerializableExtra("data") as NewClassificationBean
        videoTypeId = classificationBean!!.videoTypeId
        binding.titleText.text = TypeAndTabHelper.getVideoTypeById(videoTypeId)
        postMessage(null)
        TypeAndTabHelper.initAllMovieTypeByVideoType(
            videoTypeId,
            RequestCallback(this, 2),
            RequestCallback(this, 5)
        )

        movieAdapter = MovieAdAdapter(this, 2, 0)
        val layoutManager = GridLayoutManager(this, 3)
        // Every item takes one of the three spans, so each row holds three items.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = movieAdapter
        }
        binding.emptyView.setEmptyText("暂无您需要的内容！")
    }

    override fun getLayoutId(): Int = R.layout.activity_classification

    companion object {
        /** Opens the screen on a classification (its video type, and the area and type to select). */
        fun start(context: Context, bean: NewClassificationBean) =
            context.startActivity(Intent(context, ClassificationActivity::class.java).putExtra("data", bean))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        isLoadMore = false
        // A refresh always asks again: the cache check in loadData must not match.
        lastPage = -1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised only when loadData will send a request, not while one is in flight.
        if (!isLoading) {
            currentPage += 1
            isLoadMore = true
        }
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!hasShownAd) {
            hasShownAd = true //仅首次进入执行
            // The flag is already set even when ads are off, so this screen instance never shows
            // the ad later.
            if (AdSettings.showAd)
                PangleAdManager.instance.showAd(this) {}
        }
    }

    @Suppress("DEPRECATION")
    fun loadData() {
        // For example, a load-more during a request ends both indicators and returns, leaving the
        // page and the cache as they were.
        if (isLoading) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return
        }

        // 缓存判断：相同参数且已有数据时跳过请求
        if (!movieAdapter?.sourceList.isNullOrEmpty() &&
            lastPage == currentPage &&
            lastVideoTypeId == videoTypeId &&
            lastRegionId == regionId &&
            lastYearId == yearId &&
            lastTabId == tabId
        ) {
            // For example, with page 1 of tab 3 already shown, selecting a tab tagged 3 again sets
            // page 1 and stops here without a request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return
        }

        // 更新缓存参数
        lastPage = currentPage
        // The parameters are recorded before the request is sent, not when it succeeds.
        lastVideoTypeId = videoTypeId
        lastRegionId = regionId
        lastYearId = yearId
        lastTabId = tabId

        postMessage(null)
        // This is set only after every early return, so a skipped call never blocks later ones.
        // The request uses a fixed page size of 30, sends ids as strings and sorts by id in
        // descending order.
        isLoading = true
        //数据列表
        viewModel.videoList(
            page = "$currentPage",
            pageSize = "30",
            videoTypeId = "$videoTypeId",
            regionId = "$regionId",
            yearId = "$yearId",
            tabId = "$tabId",
            sort = "id",
            order = "desc",
            success = RequestCallback(this, 0),
            failure = RequestCallback(this, 1)
        )
    }

    //数据为空时控件显示
    fun setEmptyVisible(isVisible: Boolean, isShow: Boolean) {
        // When isVisible is true, the list is hidden and isShow decides whether the empty view
        // appears; when false, the list is shown and the empty view hidden.
        if (isVisible) {
            binding.recyclerView.visibility = View.GONE
            //是否显示列表为空时的情况
            if (isShow) binding.emptyView.visibility =
                View.VISIBLE else binding.emptyView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }
}
