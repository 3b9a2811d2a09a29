/*
 * Fills filter tab strips and filter state for one of three screens from five lists of category
 * beans, with mode choosing the screen. For the classification activity and the choose fragment it
 * adds one tab per bean, attaches selection listeners once the tabs exist, seeds the selected ids
 * from the beans and then starts a load. For the channel fragment it only swaps the contents of
 * the fragment's lists and returns its header labels and ids to their unselected defaults before
 * calling reset. As a Function5, an instance can be passed wherever a five-argument callback over
 * these lists is expected.
 */
package com.ralterix.videogallery.ui.activity.classification

import com.google.android.material.tabs.TabLayout
import com.ralterix.videogallery.bean.NewClassificationBean
import com.ralterix.videogallery.databinding.ActivityClassificationBinding
import com.ralterix.videogallery.databinding.FragmentChannelBinding
import com.ralterix.videogallery.databinding.FragmentChooseBinding
import com.ralterix.videogallery.net.bean.MovieSortTypeBean
import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean
import com.ralterix.videogallery.net.bean.VideoTypeBean
import com.ralterix.videogallery.ui.fragment.choose.ChannelFragment
import com.ralterix.videogallery.ui.fragment.choose.ChooseFragment
import com.ralterix.videogallery.ui.fragment.choose.ChooseMovieTypeTabListener
import com.ralterix.videogallery.ui.fragment.choose.ChooseSortTypeTabListener
import com.ralterix.videogallery.ui.fragment.choose.ChooseTabListener
import com.ralterix.videogallery.ui.fragment.choose.ChooseVideoTypeTabListener
import com.ralterix.videogallery.ui.fragment.choose.ChooseYearTabListener

class TabInitializer(private val mode: Int, val target: Any) :
    Function5<
        ArrayList<VideoTypeBean>,
        ArrayList<MovieSortTypeBean>,
        ArrayList<MovieTypeChildrenBean>,
        ArrayList<MovieTypeChildrenBean>,
        ArrayList<MovieTypeChildrenBean>,
        Unit
    >
{
    // The classification branch reads only the type, area and year lists, the channel branch
    // ignores data, and only the choose branch uses all five.
    override fun invoke(
        data: ArrayList<VideoTypeBean>,
        sortBeans: ArrayList<MovieSortTypeBean>,
        typeBeans: ArrayList<MovieTypeChildrenBean>,
        areaBeans: ArrayList<MovieTypeChildrenBean>,
        yearBeans: ArrayList<MovieTypeChildrenBean>
    ) {
        // mode picks the target: 0 fills ClassificationActivity, 1 refreshes ChannelFragment, any
        // other value fills ChooseFragment. target must be the matching type or the cast throws
        // ClassCastException.
        when (mode) {
            0 -> { // ClassificationActivity
                val activity = target as ClassificationActivity

                // 填充类型标签
                for (data in typeBeans) {
                    // Each tab shows the bean's name and carries the bean's id as its tag, so the
                    // id stays attached to the tab itself.
                    val labelBean = activity.dataBinding.typeTabLayout.newTab()
                    labelBean.text = data.name
                    labelBean.tag = data.id
                    // TabLayout.addTab selects the first tab added to an empty strip, and because
                    // the listeners are attached only after all three loops, that automatic
                    // selection reaches no listener.
                    activity.dataBinding.typeTabLayout.addTab(labelBean)
                }

                // 填充地区标签
                for (data in areaBeans) {
                    val labelBean = activity.dataBinding.areaTabLayout.newTab()
                    labelBean.text = data.name
                    labelBean.tag = data.id
                    activity.dataBinding.areaTabLayout.addTab(labelBean)
                }

                // 填充年份标签
                for (data in yearBeans) {
                    val labelBean = activity.dataBinding.yearTabLayout.newTab()
                    labelBean.text = data.name
                    labelBean.tag = data.id
                    activity.dataBinding.yearTabLayout.addTab(labelBean)
                }

                // 设置选中状态
                activity.classificationBean?.let { classification ->
                    activity.dataBinding.areaTabLayout.post(
                        ClassificationTabSelector(activity, classification, 0)
                    )
                    // post defers both selectors until after invoke has returned, so they run once
                    // every tab exists and all three listeners are attached; the area selector is
                    // queued first and so runs first.
                    activity.dataBinding.typeTabLayout.post(
                        ClassificationTabSelector(activity, classification, 1)
                    )
                }

                // 添加地区标签监听
                activity.dataBinding.areaTabLayout.addOnTabSelectedListener(
                    ClassificationAreaTabListener(activity)
                )

                // 添加其它标签监听
                activity.dataBinding.typeTabLayout.addOnTabSelectedListener(
                    ClassificationTypeTabListener(activity)
                )

                // 添加年份标签监听
                activity.dataBinding.yearTabLayout.addOnTabSelectedListener(
                    ClassificationYearTabListener(activity)
                )

                // 设置初始值
                activity.classificationBean?.let { classification ->
                    activity.regionId =
                        if (classification.videoTypeId == 2) {
                            // Only videoTypeId 2 honours a preset areaId: videoTypeId 2 with
                            // areaId 5 gives regionId 5, videoTypeId 2 with areaId -1 gives the
                            // first area's id, and any other videoTypeId gives the first area's id
                            // whatever areaId holds.
                            if (classification.areaId != -1) {
                                classification.areaId
                            } else {
                                areaBeans[0].id
                            }
                        } else {
                            areaBeans[0].id
                        }
                    // A movieTypeId of -1 means no preset type, so the first type bean's id is
                    // used instead; the year always starts at the first year bean, and an empty
                    // list read here throws IndexOutOfBoundsException.
                    activity.tabId =
                        if (classification.movieTypeId != -1) classification.movieTypeId else typeBeans[0].id
                    activity.yearId = yearBeans[0].id
                }

                // loadData runs even when classificationBean is null, in which case regionId,
                // tabId and yearId keep whatever values they already had.
                activity.loadData()
            }

            1 -> { // ChannelFragment
                val fragment = target as ChannelFragment
                // The lists are cleared and refilled in place rather than replaced, so any holder
                // of these same list objects sees the new contents.
                fragment.sortTypes.apply { clear() }
                fragment.movieTypes.apply { clear() }
                fragment.areas.apply { clear() }
                fragment.years.apply { clear() }
                fragment.sortTypes.addAll(sortBeans)
                fragment.movieTypes.addAll(typeBeans)
                fragment.areas.addAll(areaBeans)
                fragment.years.addAll(yearBeans)

                // Each header label is deselected together with its icon and gets its default
                // caption back, in step with the ids that are nulled below.
                fragment.binding.type.apply {
                    this.isSelected = false
                    fragment.binding.typeIcon.isSelected = false
                    this.text = "类型"
                }
                fragment.binding.area.apply {
                    this.isSelected = false
                    fragment.binding.areaIcon.isSelected = false
                    this.text = "地区"
                }
                fragment.binding.year.apply {
                    this.isSelected = false
                    fragment.binding.yearIcon.isSelected = false
                    this.text = "年份"
                }
                fragment.binding.sort.apply {
                    this.isSelected = false
                    fragment.binding.sortIcon.isSelected = false
                    this.text = "排序"
                }
                // All four ids are nulled and isReady is set to false before reset() is called, so
                // that call runs with no filter selected.
                fragment.movieTypeId = null
                fragment.areaId = null
                fragment.sortTypeId = null
                fragment.yearId = null
                fragment.isReady = false
                fragment.reset()
            }

            else -> { // ChooseFragment
                val fragment = target as ChooseFragment
                // The loop variable shadows the data parameter only inside this loop; the data[0]
                // read further down refers to the list again.
                for (data in data) {
                    val labelBean = fragment.binding.videoType.newTab()
                    labelBean.text = data.name
                    labelBean.tag = data.id
                    fragment.binding.videoType.addTab(labelBean)
                }

                // 填充排序标签
                for (data in sortBeans) {
                    val labelBean = fragment.binding.sortTab.newTab()
                    labelBean.text = data.name
                    labelBean.tag = data.id
                    fragment.binding.sortTab.addTab(labelBean)
                }

                // 填充类型标签
                for (data in typeBeans) {
                    val labelBean = fragment.binding.typeTab.newTab()
                    labelBean.text = data.name
                    labelBean.tag = data.id
                    fragment.binding.typeTab.addTab(labelBean)
                }

                // 填充地区标签
                for (data in areaBeans) {
                    val labelBean = fragment.binding.areaTab.newTab()
                    labelBean.text = data.name
                    labelBean.tag = data.id
                    fragment.binding.areaTab.addTab(labelBean)
                }

                // 填充年份标签
                for (data in yearBeans) {
                    val labelBean = fragment.binding.yearTab.newTab()
                    labelBean.text = data.name
                    labelBean.tag = data.id
                    // As in the classification branch, every strip is filled before its listener
                    // is attached, so the first tab that addTab selects automatically on each
                    // empty strip triggers no listener.
                    fragment.binding.yearTab.addTab(labelBean)
                }

                // 添加视频类型标签监听
                fragment.binding.videoType.addOnTabSelectedListener(
                    ChooseVideoTypeTabListener(fragment)
                )

                // 添加排序标签监听
                fragment.binding.sortTab.addOnTabSelectedListener(
                    ChooseSortTypeTabListener(fragment)
                )

                // 添加类型标签监听
                fragment.binding.typeTab.addOnTabSelectedListener(
                    ChooseMovieTypeTabListener(fragment)
                )

                // 添加地区标签监听
                fragment.binding.areaTab.addOnTabSelectedListener(
                    ChooseTabListener(fragment)
                )

                // 添加年份标签监听
                fragment.binding.yearTab.addOnTabSelectedListener(
                    ChooseYearTabListener(fragment)
                )

                // Each id is taken from the first bean of its list, which is also the first tab
                // added to that strip; an empty list here throws IndexOutOfBoundsException before
                // refresh is reached.
                fragment.videoTypeId = data[0].id
                fragment.sortTypeId = sortBeans[0].id
                fragment.movieTypeId = typeBeans[0].id
                fragment.areaId = areaBeans[0].id
                fragment.yearId = yearBeans[0].id
                // refresh is called last, so any read of the five ids during refresh finds them
                // already assigned.
                fragment.refresh()
            }
        }
    }
}
