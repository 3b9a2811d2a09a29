/*
 * Drives the channel screen. lazyLoad fetches the channel list and ChannelTabsHandler builds the
 * tabs. loadChannelMovies loads a channel's filter options, after which refreshList starts paging.
 * loadList requests pages of 30 through ChannelListRequest, using the current channel and filter
 * ids. ChannelMovieListHandler handles the answers, and NetworkRetryAction handles failures.
 * isLoading keeps two page requests from running at once, and page with isLoadMore records which
 * page was asked for.
 */
package com.ralterix.videogallery.ui.fragment.choose

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentChannelBinding
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.bean.MovieSortTypeBean
import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.activity.classification.TabInitializer
import com.ralterix.videogallery.ui.adapter.ChannelAdapter
import com.ralterix.videogallery.ui.adapter.CollectMovieUtil
import com.ralterix.videogallery.ui.adapter.ScrollStateListener
import com.ralterix.videogallery.utils.TypeAndTabHelper

/**
 * The 频道 tab (latest flavour): one tab per channel of the home tabs, four drop-down filters (type,
 * area, year, sort) over a movie list with ads, which loads the next page at the bottom.
 */
class ChannelFragment : BaseFragment<ChooseViewModel, FragmentChannelBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun newInstance() = ChannelFragment()
    }

    val adapter = ChannelAdapter()
    var selectedKey: String? = null
    var currentTab: String? = null
    var isSwitchingTab = false
    var page = 1
    /**
     * Set by loadList before a request and cleared in both callbacks. While it is true, further
     * loadList calls and the scroll trigger do nothing.
     */
    var isLoading = false
    var isLoadMore = false
    var isReady = false
    var networkErrorShown = false

    // The filters' picked ids; null is no filter. The drop-downs set them as filter1Value..filter4Value.
    var movieTypeId: String? = null
    var areaId: String? = null
    var yearId: String? = null
    var sortTypeId: String? = null
    /**
     * These use property delegation: writing filter1Value sets movieTypeId, and reading it returns
     * movieTypeId, so each pair always holds the same value.
     */
    var filter1Value: String? by ::movieTypeId
    var filter2Value: String? by ::areaId
    var filter3Value: String? by ::yearId
    var filter4Value: String? by ::sortTypeId

    val sortTypes = ArrayList<MovieSortTypeBean>()
    val movieTypes = ArrayList<MovieTypeChildrenBean>()
    val areas = ArrayList<MovieTypeChildrenBean>()
    val years = ArrayList<MovieTypeChildrenBean>()

    // The open drop-down (0 type, 1 area, 2 year, 3 sort), -1 when none is open.
    @JvmField
    var currentFilterIndex = -1
    @JvmField
    val secondFilterIndex = 1
    @JvmField
    val thirdFilterIndex = 2
    @JvmField
    val fourthFilterIndex = 3

    override fun getLayoutId() = R.layout.fragment_channel

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            // Three columns: a MovieBean takes one span, and any other display item takes the full
            // row of three.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (adapter.displayItems[position] is MovieBean) 1 else 3
            }
        }
        adapter.recyclerView = binding.recyclerView
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(ScrollStateListener(adapter, binding.recyclerView))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the bottom is reached. The isLoading check stops repeated onScrolled calls
                // from starting several loads.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !isLoading) loadMore()
            }
        })
    }

    override fun initData() {
        adapter.itemClickListener = { _, item -> ChannelFilterAction(this, 0).invoke(item, null) }
        // The collect icon of a movie row toggles its collect state on the server.
        adapter.adPositions = listOf(R.id.iv_collect)
        adapter.adClickListener = { _, _, item -> toggleCollect(item as MovieBean) }
    }

    override fun initListener() {
        binding.tvFilter1.setOnClickListener(ChannelClickListener(this, 0))
        binding.secondFilterView.setOnClickListener(ChannelClickListener(this, 1))
        binding.thirdFilterView.setOnClickListener(ChannelClickListener(this, 2))
        binding.fourthFilterView.setOnClickListener(ChannelClickListener(this, 3))
        binding.emptyLayout.setOnClickListener { ChannelMovieListHandler(this, 2).invoke(it) }
    }

    /** The channels are the home tabs of the type tab position. */
    override fun lazyLoad() {
        showTip(null)
        // A failed result and a thrown error both lead to the same retry prompt, with an empty key
        // and mode 2.
        viewModel.launchRequest({ executeRequest { io.getHomeTab(hashMapOf("position" to "TYPE_TAB")) } }, { result ->
            if (result is ResultSuccess) ChannelTabsHandler(this).invoke(result.data as HomeTabResp)
            else NetworkRetryAction(this, "", 2).invoke()
        }, { NetworkRetryAction(this, "", 2).invoke() })
    }

    fun loadChannel(key: String) = loadChannelMovies(key)

    /** Loads the channel's filters; TabInitializer then resets them and loads the first page. */
    fun loadChannelMovies(key: String) {
        // No channel yet (key ""): the retry of lazyLoad's failed channel list loads that list again.
        if (key.isEmpty()) return lazyLoad()
        currentTab = key
        // A key that is not a number is sent as video type 0. The retry action keeps the original
        // key, so a retry reloads this channel.
        TypeAndTabHelper.initAllMovieTypeByVideoType(key.toIntOrNull() ?: 0, {
            TypeAndTabHelper.getChooseTabs(TabInitializer(1, this))
        }, NetworkRetryAction(this, key, 1))
    }

    fun reset() = refreshList()

    fun refreshList() {
        // Paging is reset before loadList. If a load is still running, loadList returns at once,
        // so no request goes out, but page has already been set back to 1.
        page = 1
        isLoadMore = false
        isReady = true
        loadList()
    }

    fun loadMore() {
        // Another page is loaded only after a full page. For example, with page 2 the list must
        // hold at least 60 items, so a page with fewer than 30 rows ends paging.
        if (adapter.sourceItems.size < page * 30) return
        page++
        isLoadMore = true
        loadList()
    }

    private fun loadList() {
        // A call made while a request is in flight is dropped, not queued.
        if (isLoading) return
        isLoading = true
        val key = currentTab ?: ""
        viewModel.launchRequest(
            ChannelListRequest(page.toString(), "30", key, movieTypeId ?: "", areaId ?: "", yearId ?: "", "", sortTypeId ?: "id", "desc"),
            { result ->
                isLoading = false
                // isLoading is cleared before the result is handled, on success and failure alike.
                if (result is ResultSuccess) ChannelMovieListHandler(this, 0).invoke(result.data as MovieResp)
                else NetworkRetryAction(this, key, 1).invoke()
            }, {
                isLoading = false
                NetworkRetryAction(this, key, 1).invoke()
            })
    }

    private fun toggleCollect(item: MovieBean) {
        // The index is taken before the request. setCollected flips the row only when the callback
        // reports true; false or null leaves the row unchanged.
        val index = adapter.sourceItems.indexOf(item)
        val done: (Boolean?) -> Unit = { if (it == true) adapter.setCollected(index, !item.is_collect) }
        // The current is_collect decides the direction: a collected movie is uncollected, and any
        // other movie is collected.
        if (item.is_collect) CollectMovieUtil.unCollectMovie(item.id, this, done) else CollectMovieUtil.collectMovie(item.id, this, done)
    }

    /** Opens drop-down [index] with its options; picking one runs [action] with its name and id. */
    fun showFilter(index: Int, action: (Any?, Any?) -> Unit) {
        currentFilterIndex = index
        // Indexes 0, 1 and 2 turn their ids into strings. Any other index falls through to the
        // sort types.
        val options = when (index) {
            0 -> movieTypes.map { SelectBean(it.name, it.id.toString()) }
            1 -> areas.map { SelectBean(it.name, it.id.toString()) }
            2 -> years.map { SelectBean(it.name, it.id.toString()) }
            else -> sortTypes.map { SelectBean(it.name, it.id) }
        }
        val selectAdapter = ChannelSelectAdapter(ArrayList(options))
        // A pick hides the panel and sets currentFilterIndex back to -1 before action runs.
        selectAdapter.setOnItemClickListener { _, _, position ->
            val bean = options[position]
            binding.mustSelectAny.visibility = View.GONE
            selectFilter(-1)
            action(bean.key, bean.value)
        }
        // Any earlier option grid is removed first, so the panel always holds a single four-column
        // grid.
        binding.mustSelectAny.removeAllViews()
        binding.mustSelectAny.addView(RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = selectAdapter
        })
        binding.mustSelectAny.visibility = View.VISIBLE
    }

    fun selectFilter(index: Int) {
        currentFilterIndex = index
    }

    /**
     * selectFilter, setSelectedIndex and resetSelection all only set currentFilterIndex.
     */
    fun setSelectedIndex(index: Int) = selectFilter(index)

    fun resetSelection(index: Int) = selectFilter(index)
}
