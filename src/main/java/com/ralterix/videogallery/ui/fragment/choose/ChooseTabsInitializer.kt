/*
 * Fills the type, area and year tab rows of ChooseFragment from three child lists, tagging each
 * tab with its entry's id. Each row is cleared before refilling, so repeated calls don't stack
 * tabs, and each gets a ChooseScrollRunnable posted once its tabs are added. After all three rows
 * are built, the first entry of each list becomes the fragment's current filter and the first
 * movie load is started.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean

class ChooseTabsInitializer(
    val fragment: ChooseFragment
) : Function5<ArrayList<*>, ArrayList<*>, ArrayList<MovieTypeChildrenBean>, ArrayList<MovieTypeChildrenBean>, ArrayList<MovieTypeChildrenBean>, kotlin.Unit> {
    override operator fun invoke(
        chooseVideoTypeTabs: ArrayList<*>,
        chooseSortTypeTabs: ArrayList<*>,
        chooseMovieTypeTabs: ArrayList<MovieTypeChildrenBean>,
        chooseMovieAreaTabs: ArrayList<MovieTypeChildrenBean>,
        chooseMovieYearTabs: ArrayList<MovieTypeChildrenBean>
    ) {
        //动态创建影片分类tab
        fragment.binding.typeTabLayout.removeAllTabs()
        chooseMovieTypeTabs.forEach { item ->
            val tab = fragment.binding.typeTabLayout.newTab().apply {
                text = item.name
                tag = item.id  // 将分类ID存入标签备用
            }
            fragment.binding.typeTabLayout.addTab(tab)
        }

        // post defers the runnable to a later turn of the main thread's queue, after the tabs just
        // added are in place.
        fragment.binding.typeTabLayout.post(
            ChooseScrollRunnable(
                fragment,
                5
            )
        )

        //动态创建产地tab
        fragment.binding.areaTabLayout.removeAllTabs()
        chooseMovieAreaTabs.forEach { item ->
            val tab = fragment.binding.areaTabLayout.newTab().apply {
                text = item.name
                tag = item.id  // 将分类ID存入标签备用
            }
            fragment.binding.areaTabLayout.addTab(tab)
        }

        fragment.binding.areaTabLayout.post(
            ChooseScrollRunnable(
                fragment,
                6
            )
        )

        //动态创建上映年份tab
        fragment.binding.yearTabLayout.removeAllTabs()
        chooseMovieYearTabs.forEach { item ->
            val tab = fragment.binding.yearTabLayout.newTab().apply {
                text = item.name
                tag = item.id  // 将分类ID存入标签备用
            }
            fragment.binding.yearTabLayout.addTab(tab)
        }

        fragment.binding.yearTabLayout.post(
            ChooseScrollRunnable(
                fragment,
                7
            )
        )

        // Each of the three lists must be non-empty; indexing [0] on an empty list throws
        // IndexOutOfBoundsException.
        fragment.movieTypeId = chooseMovieTypeTabs[0].id
        fragment.areaId = chooseMovieAreaTabs[0].id
        fragment.yearId = chooseMovieYearTabs[0].id

        // Turned off before loadMovies is called, so that call already sees the fragment as past
        // its first load.
        fragment.isFirstLoad = false
        fragment.loadMovies()
    }
}
