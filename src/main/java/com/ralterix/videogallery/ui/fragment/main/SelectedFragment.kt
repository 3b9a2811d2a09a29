package com.ralterix.videogallery.ui.fragment.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentSelectedBinding
import com.ralterix.videogallery.dialog.MultiActionLambda
import com.ralterix.videogallery.teenage.FunctionObserver
import com.ralterix.videogallery.ui.adapter.MainSelectedAdapter

/**
 * The first page of the home tab (精选/热门): the hot groups with their movies and ad slots.
 */
class SelectedFragment : BaseFragment<MainViewModel, FragmentSelectedBinding>() {

    var selectedAdapter: MainSelectedAdapter? = null

    override fun getLayoutId() = R.layout.fragment_selected

    override fun initView() {
        selectedAdapter = MainSelectedAdapter(requireActivity())
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.recyclerView.adapter = selectedAdapter
    }

    override fun initData() {}

    override fun initListener() {
        viewModel.listLiveData.observe(this, FunctionObserver(MultiActionLambda(10, this), 10))
    }

    override fun lazyLoad() {
        showTip(null)
        viewModel.loadHotMovies(handleSuccess {}, handlerFailure("热门数据", 1))
    }

    /**
     * An empty hot page hides the list; the second flag has no view of its own here.
     */
    fun showEmptyView(isEmpty: Boolean, isMovieCategory: Boolean) {
        dataBinding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
