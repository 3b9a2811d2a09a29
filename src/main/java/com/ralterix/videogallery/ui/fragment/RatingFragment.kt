package com.ralterix.videogallery.ui.fragment

import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.FragmentRatingBinding

/**
 * The happy flavour's "榜单" page inside FindFragment: one tab and rating list per video type.
 * The tabs come once the video types are in (HomeActionRunner; a failure asks to retry or exit).
 */
class RatingFragment : BaseFragment<BaseViewModel, FragmentRatingBinding>() {
    override fun getLayoutId() = R.layout.fragment_rating

    override fun initView() {
        HomeActionRunner(this, 1)()
    }

    override fun initData() {}

    override fun initListener() {}

    override fun lazyLoad() {}
}
