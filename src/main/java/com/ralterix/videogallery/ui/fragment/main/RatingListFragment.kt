/*
 * Shows one video type's ratings in a RecyclerView. newInstance stores the type id, and lazyLoad
 * reads it back and requests the ratings. The data, or null on a non-success result or thrown
 * error, goes to MultiActionLambda 9 with this fragment.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentRatingListBinding
import com.ralterix.videogallery.dialog.MultiActionLambda
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.teenage.PageActionHandler
import com.ralterix.videogallery.ui.adapter.RatingAdapter
import com.ralterix.videogallery.widget.ListEmptyView

/** One rating list ("榜单") of a video type; a tapped row opens its detail. */
class RatingListFragment : BaseFragment<MainViewModel, FragmentRatingListBinding>() {
    companion object {
        /**
         * The id lives in the arguments bundle, which the framework keeps across fragment
         * recreation, and lazyLoad reads it from there.
         */
        fun newInstance(videoTypeId: Int) = RatingListFragment().apply {
            arguments = Bundle().apply { putInt("videoTypeId", videoTypeId) }
        }
    }

    var ratingAdapter: RatingAdapter? = null

    override fun getLayoutId() = R.layout.fragment_rating_list

    override fun initView() {
        val adapter = RatingAdapter()
        ratingAdapter = adapter
        // adapter.data is read at tap time, so the row opened is the one currently at that
        // position.
        adapter.setOnItemClickListener { _, _, position -> PageActionHandler(6, this)(adapter.data[position], null) }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.recyclerView.adapter = adapter
    }

    override fun initData() {}

    override fun initListener() {}

    override fun lazyLoad() {
        showTip(null)
        // requireArguments throws if no bundle was set, so the fragment must come from
        // newInstance. A bundle lacking the key yields 0.
        val videoTypeId = requireArguments().getInt("videoTypeId")
        viewModel.launchRequest({
            executeRequest { io.getRatings(hashMapOf("videoTypeId" to videoTypeId)) }
        }, {
            MultiActionLambda(9, this)((it as? ResultSuccess)?.data)
        }, {
            MultiActionLambda(9, this)(null)
        })
    }

    /** An empty list shows the empty view in place of the rows. */
    fun showEmptyView(isEmpty: Boolean, show: Boolean) {
        if (isEmpty && show) ratingAdapter?.setEmptyView(ListEmptyView(requireContext()))
    }
}
