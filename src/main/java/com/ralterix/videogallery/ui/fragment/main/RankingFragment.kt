/*
 * Builds the ranking screen as a ViewPager2 with one RankingListFragment page per RANKINGS entry.
 * A TabLayout takes its titles from the same array by position.
 */
package com.ralterix.videogallery.ui.fragment.main

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentRankingBinding

/** The 排行 tab: one RankingListFragment per ranking category. */
class RankingFragment : BaseFragment<MainViewModel, FragmentRankingBinding>() {
    companion object {
        /** The server's ranking categories (cateId 1, 2, 3), over all video types. */
        val RANKINGS = arrayOf("热度榜", "好评榜", "新片榜")

        fun newInstance() = RankingFragment()
    }

    override fun getLayoutId() = R.layout.fragment_ranking

    override fun initView() {
        val fragments = ArrayList<Fragment>()
        // Page i gets cateId i+1 as a string, so 热度榜 asks for "1" and 新片榜 for "3". cateType is
        // always empty.
        RANKINGS.forEachIndexed { index, _ ->
            fragments.add(RankingListFragment().apply { arguments = bundleOf("cateId" to "${index + 1}", "cateType" to "") })
        }
        binding.viewPager.adapter = RankingPagerAdapter(this, fragments)
        // The mediator maps tab positions to page positions, so RANKINGS and the fragment list
        // must keep the same length.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = RANKINGS[position] }.attach()
    }

    override fun initData() {}

    override fun initListener() {}

    override fun lazyLoad() {}
}
