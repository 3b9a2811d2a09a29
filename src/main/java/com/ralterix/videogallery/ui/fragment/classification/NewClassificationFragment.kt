package com.ralterix.videogallery.ui.fragment.classification

import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.startover_lib.redpacket.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.bean.NewClassificationBean
import com.ralterix.videogallery.databinding.FragmentNewClassificationBinding
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.pangle.PangleAdHelper
import com.ralterix.videogallery.ui.activity.classification.ClassificationActivity
import com.ralterix.videogallery.ui.activity.search.SearchActivity
import com.ralterix.videogallery.ui.adapter.NewClassificationAdapter
import com.ralterix.videogallery.utils.isNationalFilm

class NewClassificationFragment :
    BaseFragment<NewClassificationViewModel, FragmentNewClassificationBinding>() {
    companion object {

        const val zero = 0

    }

    /**
     * Stays null until the ad load callback runs, so onDestroy may pass null.
     */
    var tabs: List<*>? = null
    val items = ArrayList<HomeTabBean>()
    /**
     * The adapter holds this same list, so it must be changed in place and never reassigned.
     */
    val adapter = NewClassificationAdapter(items)

    val pangleHelper = PangleAdHelper()

    override fun initData() {
        dataBinding.mustSearchAny.clickDelay {
            // Opens search with an empty query.
            SearchActivity.launch(requireActivity(), "")
        }
        adapter.setOnItemClickListener { _, _, position ->
            ClassificationActivity.start(requireActivity(), NewClassificationBean(items[position].key.toInt()))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pangleHelper.destroy(tabs)
    }

    override fun onResume() {
        super.onResume()
        // Status bar setup for the national film variant
        if (isNationalFilm()) {
            ImmersionBar.with(this).apply {
                statusBarDarkFont(true)
                init()
            }
        }
    }

    override fun initListener() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_classification
    }

    override fun initView() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        dataBinding.apply {
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = adapter
        }
        viewModel.launchRequest(requestCallback = {
            executeRequest {
                io.getHomeTab(hashMapOf("position" to "TYPE_TAB"))
            }
        }, resultCallback = {
            when(it) {
                is ResultSuccess -> {
                    val data = (it as ResultSuccess<HomeTabResp>).data.list
                    // Clearing first means a repeated load replaces the grid's contents instead of
                    // appending to them.
                    items.clear()
                    items.addAll(data)
                    // The list was changed directly, so the adapter has to be told to redraw
                    // everything.
                    adapter.notifyDataSetChanged()
                }

                is ResultFailure -> {
                }
                is ResultError -> {
                }
            }
        }, failureCallback = {
            it.printStackTrace()
        })

    }

    override fun lazyLoad() {
        val adWidth =
            requireActivity().applicationContext.resources.displayMetrics.widthPixels
        // 200dp converted to pixels
        val adHeight =
            (requireContext().resources.displayMetrics.density * 200f + 0.5f).toInt()

        // The result is kept so onDestroy can hand it back to the helper for release.
        pangleHelper.loadAd(adWidth, adHeight, requireActivity()) {
            tabs = listOf(it)
        }
    }
}
