package com.ralterix.videogallery.ui.fragment.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentClassificationBinding
import com.ralterix.videogallery.dialog.MultiActionLambda
import com.ralterix.videogallery.teenage.FunctionObserver
import com.ralterix.videogallery.ui.adapter.MainSelectedAdapter

/**
 * The first page of the home tab (精选/热门): the hot groups with their movies and ad slots.
 */
class SelectedFragment : BaseFragment<MainViewModel, FragmentClassificationBinding>() {

    var selectedAdapter: MainSelectedAdapter? = null

    override fun getLayoutId() = R.layout.fragment_classification

    override fun initView() {
        selectedAdapter = MainSelectedAdapter(requireActivity())
        dataBinding.list.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.list.adapter = selectedAdapter
    }

    override fun initData() {
        dataBinding.refreshLayout.setEnableLoadMore(false)
        dataBinding.refreshLayout.setOnRefreshListener { loadData() }
    }

    override fun initListener() {
        viewModel.listLiveData.observe(this, FunctionObserver(MultiActionLambda(10, this), 10))
    }

    override fun lazyLoad() {
        loadData()
    }

    private fun loadData() {
        showTip(null)
        viewModel.loadHotMovies(handleSuccess {
            dataBinding.refreshLayout.finishRefresh()
        }, handlerFailure("热门数据", 1))
    }

    /**
     * isMovieCategory matters only when isEmpty is true, where it decides whether the error view
     * shows.
     */
    fun showEmptyView(isEmpty: Boolean, isMovieCategory: Boolean) {
        dataBinding.list.visibility = if (isEmpty) View.GONE else View.VISIBLE
        dataBinding.listErr.visibility = if (isEmpty && isMovieCategory) View.VISIBLE else View.GONE
    }
}
