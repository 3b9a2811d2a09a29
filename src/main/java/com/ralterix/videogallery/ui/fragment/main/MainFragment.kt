package com.ralterix.videogallery.ui.fragment.main

import android.view.View
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentMainBinding
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm

/**
 * The home tab: a search box, the collect icon, "更多", and one page per video type behind the
 * tab bar that MainFragmentCallback builds.
 */
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    override fun getLayoutId() = R.layout.fragment_main

    override fun initView() {
        dataBinding.searchEdit.setOnClickListener { MainFragmentCallback(this, 3).invoke(it) }
        requireView().findViewById<View>(R.id.must_collect_any)
            ?.setOnClickListener { MainFragmentCallback(this, 4).invoke(it) }
        requireView().findViewById<View>(R.id.must_more_any)
            ?.setOnClickListener { MainFragmentCallback(this, 2).invoke(it) }
    }

    override fun initData() {}

    override fun initListener() {}

    /**
     * Loads the video types once, then builds one tab per type (national and latest: one tab per
     * server home tab); a failure asks to reload.
     */
    override fun lazyLoad() {
        showTip(null)
        if (isNationalFilm() || isLatestFilm()) {
            viewModel.launchRequest({ executeRequest { io.getHomeTab(hashMapOf("position" to "HOME_TAB")) } }, { result ->
                if (result is ResultSuccess) MainFragmentCallback(this, 0).invoke(result.data as HomeTabResp) else loadFailed()
            }, { loadFailed() })
            return
        }
        TypeAndTabHelper.init({
            TypeAndTabHelper.getMainTabs {
                refreshActivity()
                MainFragmentCallback(this, 1).invoke(it)
            }
        }, { loadFailed() })
    }

    private fun loadFailed() {
        refreshActivity()
        DialogHelper.showAskDialog(
            requireActivity(),
            "网络异常，是否重新加载？",
            { lazyLoad() },
            { requireActivity().finish() },
            "重新加载",
            "退出"
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = MainFragment()
    }
}
