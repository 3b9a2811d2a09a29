/*
 * Builds the search start page: history tags, hot keywords or hot movies, and an ad for one
 * flavor. initView picks the hot-list widgets by app flavor, initData attaches click handlers, and
 * initListener routes view-model LiveData into FragmentCallback. lazyLoad asks for history and hot
 * keywords. History comes in through an EventBus subscription, and onSearchHistoryUpdate relies on
 * historyAdapter, which initView creates. Callbacks change the shared lists in place and then
 * notify the adapters built over them.
 */
package com.ralterix.videogallery.ui.activity.search

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.bean.HistoryBean
import com.ralterix.videogallery.databinding.FragmentSearchRecommendBinding
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.pangle.PangleAdHelper
import com.ralterix.videogallery.teenage.FunctionObserver
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks
import com.ralterix.videogallery.ui.adapter.SearchHotAdapter
import com.ralterix.videogallery.ui.adapter.SearchHotResultMovieAdapter
import com.ralterix.videogallery.utils.SearchHistoryHelper
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm
import com.ralterix.videogallery.widget.ListEmptyView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchRecommendFragment : BaseFragment<SearchViewModel, FragmentSearchRecommendBinding>() {

    /**
     * This is the backing list of movieResultAdapter, and FragmentCallback type 0 appends to it in
     * place.
     */
    val movieResults: ArrayList<MovieBean> = arrayListOf()
    val historyItems: ArrayList<String> = arrayListOf() // 历史记录
    val hotItems: ArrayList<String> = arrayListOf()
    
    var cachedList: List<String>? = null
    lateinit var historyAdapter: SearchTagAdapter
    /**
     * hotAdapter is created only in initView's fallback branch, so the bt, national and happy
     * flavors must not touch it.
     */
    lateinit var hotAdapter: SearchTagAdapter
    val searchHotAdapter = SearchHotAdapter()
    val movieResultAdapter = SearchHotResultMovieAdapter(movieResults)
    val adHelper = PangleAdHelper()

    companion object{
       const val defaultPosition = 0
    }

    override fun initData() {
        // The clear-history control uses FragmentCallback's default branch, which shows a
        // confirmation dialog.
        dataBinding.mustDeleteHistoryAny.clickDelay { FragmentCallback(this, 2).invoke(it) }
        dataBinding.mustHistoryTags.setOnTagClickListener(SearchItemClickListener(this, 0))
        // The bt and national flavors list hot keywords in a RecyclerView through
        // searchHotAdapter; other flavors use the tag view.
        if(isBtFilm() || isNationalFilm()){
            searchHotAdapter.setOnItemClickListener(SearchItemClickListener(this, 1))
        }else{
            dataBinding.mustHotTags.setOnTagClickListener(SearchItemClickListener(this, 2))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad helper used by lazyLoad, passing cachedList.
        adHelper.destroy(cachedList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchHistoryUpdate(data: HistoryBean) {
        // An empty history hides the whole section and leaves historyItems untouched.
        if (data.history.isEmpty()) {
            dataBinding.historyContainer.visibility = View.GONE
        } else {
            dataBinding.historyContainer.visibility = View.VISIBLE
            // 更新历史记录
            historyItems.clear()
            historyItems.addAll(data.history)
            // historyAdapter is a lateinit set in initView, so an event that arrives before
            // initView would fail here.
            historyAdapter.notifyDataChanged()
        }
    }

    override fun initListener() {
        // resultData fills the movie list (type 0). keywordData carries the hot keyword titles (type
        // 1).
        viewModel.resultData.observe(this, FunctionObserver(FragmentCallback(this, 0), 5))
        viewModel.keywordData.observe(this, FunctionObserver(FragmentCallback(this, 1), 5))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_recommend
    }

    override fun initView() {
        historyAdapter = SearchTagAdapter(this, historyItems, 0)
        dataBinding.mustHistoryTags.adapter = historyAdapter
        // must_hot_rv is looked up by id, and ?.apply skips the setup when the layout does not
        // have it.
        if(isBtFilm() || isNationalFilm()){
            dataBinding.root.findViewById<RecyclerView>(R.id.must_hot_rv)?.apply {
                // Shows hot keywords in a two-column grid.
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = searchHotAdapter
                searchHotAdapter.setEmptyView(ListEmptyView(requireContext()))
            }
        }else if(isHappyFilm()){
            showTip(null)
            // The happy flavor loads hot movies directly with page "1" and page size "6", and
            // passes two HotMovieCallback instances as the callbacks.
            viewModel.searchMovies("1", "6", null, HotMovieCallback(this, 0), HotMovieCallback(this, 1))
            dataBinding.root.findViewById<RecyclerView>(R.id.must_hot_rv)?.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                movieResultAdapter.setOnItemClickListener(SearchItemClickListener(this@SearchRecommendFragment, 3))
                adapter = movieResultAdapter
                movieResultAdapter.setEmptyView(ListEmptyView(requireContext()))
            }
        }else{
            // Fallback flavors bind hotItems through a tag adapter, which FragmentCallback type 1
            // refreshes.
            hotAdapter = SearchTagAdapter(this, hotItems, 1)
            dataBinding.mustHotTags.adapter = hotAdapter
        }
    }

    override fun lazyLoad() {
        SearchHistoryHelper.getSearchHistory()
        // The latest-film flavor passes "8" as the keyword argument, and every other flavor passes
        // null.
        val keyword = if (isLatestFilm()) "8" else null
        viewModel.loadSearchKeywords(keyword,
            DefaultCallbacks.onSuccess,
            DefaultCallbacks.onFinished
        )
        // Only the latest-film flavor loads an ad, and only when the layout contains must_ad_fl.
        if (isLatestFilm()) {
            val must_ad_fl = dataBinding.root.findViewById<FrameLayout>(R.id.must_ad_fl)
            // 加载穿山甲广告
            must_ad_fl?.let {
                // Height is 200 dp turned into pixels with rounding. At density 2.0, 200*2+0.5 =
                // 400.5, which truncates to 400; at 1.5 it comes to 300. The loaded ad view is
                // added to the frame.
                adHelper.loadAd(
                    screenWidth = requireActivity().applicationContext.resources.displayMetrics.widthPixels,
                    compatibleHeight = (200 * requireContext().resources.displayMetrics.density + 0.5f).toInt(),
                    activity = requireActivity(),
                    onAdLoaded = { ad -> it.addView(ad) },
                )
            }
        }
    }
}
