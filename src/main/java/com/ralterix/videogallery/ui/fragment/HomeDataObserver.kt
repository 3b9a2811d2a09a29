/*
 * Serves as an update callback for the banner and the continue-watching card, using index to
 * decide how to cast and render each value. Index 0 expects a BannerResp, builds the banner
 * adapter, styles the indicator and attaches HomeClickListener. Any other index expects a list of
 * HistoryDbBean and either shows the card or hides it. A value that does not match the index fails
 * the cast.
 */
package com.ralterix.videogallery.ui.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.jallenia.ad.rewardvideo.toColor
import com.ralterix.videogallery.bean.HistoryDbBean
import com.ralterix.videogallery.net.bean.BannerResp
import com.ralterix.videogallery.ui.activity.detail.DetailActivity

class HomeDataObserver(val fragment: HomeFragment, val index: Int) :
    (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (index) {
            0 -> {
                val resp = data as BannerResp
                // Loading is dismissed only on the banner path, not when history arrives.
                fragment.dismissLoading()
                fragment.binding.banner.apply {
                    setAdapter(HomeBannerAdapter(resp.list))
                    setIndicator(fragment.binding.indicator,false)
                    setIndicatorRadius(8)
                    setBannerRound(10f)
                    setIndicatorSelectedColor("#FF6652".toColor())
                    setIndicatorNormalColor("#22ffffff".toColor())
                    setIndicatorSelectedWidth(20) // 选中宽度
                    setIndicatorNormalWidth(10) // 未选中宽度
                    setOnBannerListener(HomeClickListener(fragment, 0))
                }
            }

            else -> {
                val resp = data as List<HistoryDbBean>
                if (resp.isNotEmpty()) {
                    fragment.binding.historyLayout.visibility = View.VISIBLE
                    // Only the first history record is displayed, whatever records follow it.
                    val data = resp[0]
                    fragment.binding.titleText.text = data.movieTitle
                    val coverImage = fragment.binding.coverImage
                    Glide.with(coverImage).load(data.movieCoverUrl).into(coverImage)
                    fragment.binding.continueButton.setOnClickListener {
                        // The listener captures this record, so each later non-empty update
                        // replaces it with that update's first record.
                        DetailActivity.start(fragment.requireActivity(), data.movieId.toString())
                    }
                } else {
                    fragment.binding.historyLayout.visibility = View.GONE
                }
            }


        }
    }
}
