/*
 * Builds the home screen from four movie categories and a set of banner ads. initView requests
 * categories "", "1", "2" and "4". A category is shown only when it returns exactly nine items,
 * three at a time in a three-column grid, and its refresh button pages through them via
 * refreshSectionAdapter. Banner ads load once in lazyLoad, and at most once more for each of two
 * scroll conditions set up in initData; every loaded ad is kept in pendingAdViews until onDestroy.
 * onResume and initListener send browsing history and the banner request result to
 * HomeDataObserver with codes 1 and 0.
 */
package com.ralterix.videogallery.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.base.FragmentActionLambda
import com.ralterix.videogallery.databinding.FragmentHomeBinding
import com.ralterix.videogallery.net.bean.HomeMovie
import com.ralterix.videogallery.pangle.PangleAdHelper
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter
import com.ralterix.videogallery.ui.fragment.main.MainViewModel
import com.ralterix.videogallery.utils.DaoHelper

/**
 * Uses MainViewModel for the category and banner requests, and FragmentHomeBinding for the four
 * grids, their refresh buttons and the scroll view.
 */
class HomeFragment : BaseFragment<MainViewModel, FragmentHomeBinding>() {

     /**
      * One helper serves all three banner loads and the destroyAds call in onDestroy.
      */
     private val adManager = PangleAdHelper()
    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView() {
        // Each callback replaces the section's stored items. If there are not exactly nine, no
        // adapter is created or bound, so the list stays empty and its refresh button has no
        // effect, because every setList call goes through a null adapter. The first three items
        // form page 0.
        viewModel.loadCategory("") {
            firstMovies.clear()
            firstMovies.addAll(it.list)
            if(firstMovies.size==9){
                firstAdapter= HomeMovieAdapter(arrayListOf(firstMovies[0] as HomeMovie,
                    firstMovies[1] as HomeMovie,firstMovies[2] as HomeMovie))
                // Tapping a card opens the detail screen with that item's id; the cast requires
                // every shown item to be a HomeMovie.
                firstAdapter?.setOnItemClickListener { adapter, view, position ->
                    val item=adapter.data[position] as HomeMovie
                    DetailActivity.startActivity(item.id)
                }
                dataBinding.rvFirst.adapter=firstAdapter
                dataBinding.rvFirst.layoutManager= GridLayoutManager(requireContext(),3,
                    GridLayoutManager.VERTICAL,false)
            }
        }

        // Same flow as above for category "1", feeding rvSecond and secondAdapter.
        viewModel.loadCategory("1"){
            secondMovies.clear()
            secondMovies.addAll(it.list)
            if(secondMovies.size==9){
                secondAdapter= HomeMovieAdapter(arrayListOf(secondMovies[0] as HomeMovie,
                    secondMovies[1] as HomeMovie,secondMovies[2] as HomeMovie))
                secondAdapter?.setOnItemClickListener { adapter, view, position ->
                    val item=adapter.data[position] as HomeMovie
                    DetailActivity.startActivity(item.id)
                }
                dataBinding.rvSecond.adapter=secondAdapter
                dataBinding.rvSecond.layoutManager= GridLayoutManager(requireContext(),3,
                    GridLayoutManager.VERTICAL,false)
            }
        }

        // Same flow for category "2", feeding rvThird and thirdAdapter.
        viewModel.loadCategory("2"){
            thirdMovies.clear()
            thirdMovies.addAll(it.list)
            if(thirdMovies.size==9){
                thirdAdapter= HomeMovieAdapter(arrayListOf(thirdMovies[0] as HomeMovie,
                    thirdMovies[1] as HomeMovie,thirdMovies[2] as HomeMovie))
                thirdAdapter?.setOnItemClickListener { adapter, view, position ->
                    val item=adapter.data[position] as HomeMovie
                    DetailActivity.startActivity(item.id)
                }
                dataBinding.rvThird.adapter=thirdAdapter
                dataBinding.rvThird.layoutManager= GridLayoutManager(requireContext(),3,
                    GridLayoutManager.VERTICAL,false)


            }
        }

        // Category "4" fills the fourth section, whose key in refreshSectionAdapter is also 4.
        viewModel.loadCategory("4"){
            fourthMovies.clear()
            fourthMovies.addAll(it.list)
            if(fourthMovies.size==9){
                fourthAdapter= HomeMovieAdapter(arrayListOf(fourthMovies[0] as HomeMovie,
                    fourthMovies[1] as HomeMovie,fourthMovies[2] as HomeMovie))
                fourthAdapter?.setOnItemClickListener { adapter, view, position ->
                    val item=adapter.data[position] as HomeMovie
                    DetailActivity.startActivity(item.id)
                }
                dataBinding.rvFourth.adapter=fourthAdapter
                dataBinding.rvFourth.layoutManager= GridLayoutManager(requireContext(),3,
                    GridLayoutManager.VERTICAL,false)


            }
        }
    }

    override fun lazyLoad() {
        // Width is the full screen width in pixels, and height is 200dp rounded to pixels: at
        // density 2.75, 200 × 2.75 + 0.5 = 550.5, which toInt truncates to 550. This load runs
        // without waiting for any scroll position.
        adManager.loadBanner(
            requireActivity().applicationContext.getResources().getDisplayMetrics().widthPixels, (200 * requireContext().getResources().getDisplayMetrics().density + 0.5f).toInt(), requireActivity(),object : PangleAdHelper.AdLoadCallback{
                override fun onSuccess(nativeExpressViews: List<TTNativeExpressAd>) {
                    // Each successful load adds its ads to pendingAdViews, and onDestroy passes that
                    // list to destroyAds. Only the first ad of each load is rendered.
                    pendingAdViews=pendingAdViews.orEmpty()+nativeExpressViews
                    nativeExpressViews.getOrNull(0)?.render()
                }

                // A failed load is dropped silently and nothing retries it.
                override fun onFailure(code: Int, message: String) {
                }

            }
        )


    }

    /**
     * 每个分区共9条数据，每页显示3条，refreshIndex为页码
     */
    private fun refreshSectionAdapter(position: Int,refreshIndex:Int){
        // Page n shows items 3n to 3n+2; for example, refreshIndex 1 shows items 3, 4 and 5. A
        // position other than 0, 1, 2 or 4, or an index outside 0–2, matches no branch and changes
        // nothing. A null adapter also skips the call, so the list indexing never runs.
        when(position){
            0->{
                when(refreshIndex){
                    0->{
                        firstAdapter?.setList(arrayListOf(firstMovies[0] as HomeMovie,
                            firstMovies[1] as HomeMovie,firstMovies[2] as HomeMovie))
                    }
                    1->{
                        firstAdapter?.setList(arrayListOf(firstMovies[3] as HomeMovie,
                            firstMovies[4] as HomeMovie,firstMovies[5] as HomeMovie))
                    }
                    2->{
                        firstAdapter?.setList(arrayListOf(firstMovies[6] as HomeMovie,
                            firstMovies[7] as HomeMovie,firstMovies[8] as HomeMovie))
                    }
                }

            }
            1->{
                when(refreshIndex){
                    0->{
                        secondAdapter?.setList(arrayListOf(secondMovies[0] as HomeMovie,
                            secondMovies[1] as HomeMovie,secondMovies[2] as HomeMovie))
                    }
                    1->{
                        secondAdapter?.setList(arrayListOf(secondMovies[3] as HomeMovie,
                            secondMovies[4] as HomeMovie,secondMovies[5] as HomeMovie))
                    }
                    2->{
                        secondAdapter?.setList(arrayListOf(secondMovies[6] as HomeMovie,
                            secondMovies[7] as HomeMovie,secondMovies[8] as HomeMovie))
                    }
                }
            }
            2->{
                when(refreshIndex){
                    0->{
                        thirdAdapter?.setList(arrayListOf(thirdMovies[0] as HomeMovie,
                            thirdMovies[1] as HomeMovie,thirdMovies[2] as HomeMovie))
                    }
                    1->{
                        thirdAdapter?.setList(arrayListOf(thirdMovies[3] as HomeMovie,
                            thirdMovies[4] as HomeMovie,thirdMovies[5] as HomeMovie))
                    }
                    2->{
                        thirdAdapter?.setList(arrayListOf(thirdMovies[6] as HomeMovie,
                            thirdMovies[7] as HomeMovie,thirdMovies[8] as HomeMovie))
                    }
                }
            }
            4->{
                when(refreshIndex){
                    0->{
                        fourthAdapter?.setList(arrayListOf(fourthMovies[0] as HomeMovie,
                            fourthMovies[1] as HomeMovie,fourthMovies[2] as HomeMovie))
                    }
                    1->{
                        fourthAdapter?.setList(arrayListOf(fourthMovies[3] as HomeMovie,
                            fourthMovies[4] as HomeMovie,fourthMovies[5] as HomeMovie))
                    }
                    2->{
                        fourthAdapter?.setList(arrayListOf(fourthMovies[6] as HomeMovie,
                            fourthMovies[7] as HomeMovie,fourthMovies[8] as HomeMovie))
                    }
                }
            }
        }

    }


    /**
     * Each list holds a category's items as Any. Pages are built by casting to HomeMovie, so a
     * non-HomeMovie element throws when its page is shown.
     */
    private val firstMovies= arrayListOf<Any>()
    private val secondMovies= arrayListOf<Any>()
    private val thirdMovies= arrayListOf<Any>()
    private val fourthMovies= arrayListOf<Any>()
    /**
     * Created only when the matching category returns exactly nine items; otherwise null.
     */
    private var firstAdapter:HomeMovieAdapter?=null
    private var secondAdapter:HomeMovieAdapter?=null
    private var thirdAdapter:HomeMovieAdapter?=null
    private var fourthAdapter:HomeMovieAdapter?=null
    /**
     * Every ad from every successful load is appended here; it stays null until the first success.
     */
    private var pendingAdViews: List<TTNativeExpressAd>?=null

    /**
     * Current page of the first section, from 0 to 2; its refresh button advances it and wraps
     * from 2 back to 0.
     */
    var firstRefreshIndex=0

    var secondRefreshIndex=0

    var thirdRefreshIndex=0

    var fourthRefreshIndex=0
    override fun onDestroy() {
        super.onDestroy()
        // Passes every collected ad to the helper, or null if no load succeeded.
        adManager.destroyAds(pendingAdViews)
    }

   override fun onResume() {
        super.onResume()
        // Runs on every resume, so the card shows the latest history entry after returning from
        // another screen; an empty history hides it.
        DaoHelper.getAllBrowsingHistory(HomeDataObserver(this, 1))

    }

    override fun initData() {
        val mActivity=requireActivity() as BaseActivity<*, *>
        // These flags are captured by the scroll listener, so the bottom-of-page ad and the
        // fl_ad_2 ad each load at most once for this listener.
        var adFlag3=false
        var adFlag2=false
        dataBinding.scrollView.setOnScrollChangeListener(object : View.OnScrollChangeListener{
            override fun onScrollChange(
                nestedView: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val child=dataBinding.scrollView.getChildAt(0)
                if(!adFlag3){
                    // An exact match means the view is scrolled to the very end: with content
                    // 3000px tall and a 1200px viewport, this fires only at scrollY 1800.
                    if(child.measuredHeight==dataBinding.scrollView.scrollY+dataBinding.scrollView.height){
                        // The flag is set before loading, so a failed load is not retried on later
                        // scrolls.
                        adFlag3=true
                        adManager.loadBanner(
                            requireActivity().applicationContext.getResources().getDisplayMetrics().widthPixels, (200 * requireContext().getResources().getDisplayMetrics().density + 0.5f).toInt(), requireActivity(),object : PangleAdHelper.AdLoadCallback{
                            override fun onSuccess(nativeExpressViews: List<TTNativeExpressAd>) {
                                pendingAdViews=pendingAdViews.orEmpty()+nativeExpressViews
                                nativeExpressViews.getOrNull(0)?.render()
                            }

                            override fun onFailure(code: Int, message: String) {
                            }

                        }
                        )
                    }
                }
                // The layout inside the scroll view must contain fl_ad_2. This lookup and the
                // visibility test run on every scroll event, even after both ads have loaded.
                val v = child.findViewById<View>(R.id.fl_ad_2)
                val hr = Rect()
                // getLocalVisibleRect below overwrites hr with fl_ad_2's visible area and returns
                // true when any part of it is on screen.
                dataBinding.scrollView.getHitRect(hr)
                //判断指定view是否可见
                if (v.getLocalVisibleRect(hr)) {
                    //判断是否已经加载过
                    if (!adFlag2) {
                            adFlag2=true
                            adManager.loadBanner(
                                requireActivity().applicationContext.getResources().getDisplayMetrics().widthPixels, (200 * requireContext().getResources().getDisplayMetrics().density + 0.5f).toInt(), requireActivity(),object : PangleAdHelper.AdLoadCallback{
                                    override fun onSuccess(nativeExpressViews: List<TTNativeExpressAd>) {
                                        pendingAdViews=pendingAdViews.orEmpty()+nativeExpressViews
                                        nativeExpressViews.getOrNull(0)?.render()
                                    }

                                    override fun onFailure(code: Int, message: String) {
                                    }

                                }
                            )
                    }
                }
            }

        })
        dataBinding.refreshFirst.setOnClickListener {
            // Taps cycle the page 0 → 1 → 2 → 0; starting from 0, the first tap shows items 3–5
            // and the third returns to items 0–2.
            firstRefreshIndex++
            if(firstRefreshIndex==3){
                firstRefreshIndex=0
            }
            refreshSectionAdapter(0,firstRefreshIndex)
        }
        dataBinding.refreshSecond.setOnClickListener {
            secondRefreshIndex++
            if(secondRefreshIndex==3){
                secondRefreshIndex=0
            }
            refreshSectionAdapter(1,secondRefreshIndex)
        }
        dataBinding.refreshThird.setOnClickListener {
            thirdRefreshIndex++
            if(thirdRefreshIndex==3){
                thirdRefreshIndex=0
            }
            refreshSectionAdapter(2,thirdRefreshIndex)

        }
        dataBinding.refreshFourth.setOnClickListener {
            fourthRefreshIndex++
            if(fourthRefreshIndex==3){
                fourthRefreshIndex=0
            }
            // The fourth section is keyed 4 in refreshSectionAdapter, so passing 3 here would do
            // nothing.
            refreshSectionAdapter(4,fourthRefreshIndex)
        }


    }
    override fun initListener() {
        // The first lambda makes the banner request and its result goes to HomeDataObserver with
        // code 0. The third lambda runs FragmentActionLambda with code 6, the same code
        // MultiActionLambda gets in HomeActionRunner.
        viewModel.launchRequest({
            BaseManager.getBanner()
        }, { HomeDataObserver(this, 0)(it) }, { FragmentActionLambda(6, this)() }
        )
    }
}
