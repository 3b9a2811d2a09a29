package com.ralterix.videogallery.ui.activity.classification

import com.ralterix.videogallery.utils.TypeAndTabHelper

/**
 * The classification screen's request steps: 0 and 1 end a list load (success, failure), 2 fills
 * the tabs once the video type's movie types are in, 5 ends that load with no tabs.
 */
class RequestCallback(private val activity: ClassificationActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            2 -> TypeAndTabHelper.getChooseTabs(TabInitializer(0, activity))
            else -> {
                activity.isLoading = false
                activity.finishLoading()
                activity.binding.refreshLayout.finishRefresh()
                activity.binding.refreshLayout.finishLoadMore()
                if (mode == 1 || mode == 5) activity.setEmptyVisible(activity.movieAdapter?.sourceList.isNullOrEmpty(), true)
            }
        }
    }
}
