package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.utils.TypeAndTabHelper

/**
 * Mode 0 closes the refresh and load-more indicators after a page arrives. Mode 2 refills the
 * type, area and year rows once a video type's categories are loaded; tab picks are held off
 * until that load ends. Any other mode leaves the screen.
 */
class ChooseRefreshAction(
    private val fragment: ChooseFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.binding.refreshLayout.finishRefresh()
                fragment.binding.refreshLayout.finishLoadMore()
            }
            2 -> TypeAndTabHelper.getChooseTabs { videoTypes, sortTypes, types, areas, years ->
                fragment.isLoading = true
                ChooseTabsInitializer(fragment).invoke(videoTypes, sortTypes, types, areas, years)
            }
            else -> fragment.requireActivity().finish()
        }
    }
}
