package com.ralterix.videogallery.ui.flavour

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.ralterix.videogallery.bean.NewClassificationBean
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeMovieBean
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.activity.classification.ClassificationActivity
import com.ralterix.videogallery.ui.adapter.MainAdapter
import com.ralterix.videogallery.ui.fragment.main.MainCliassificationFragment
import com.ralterix.videogallery.utils.appFlavour
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The national flavour's home tab and classification screen on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NationalFlavourTest {
    @Before
    fun start() {
        appFlavour = "national"
        FlavourScreens.start()
    }

    @Test
    fun aHomeTabShowsTheServersRows() {
        val banners = FlavourScreens.answer { io.getHomeBanner(hashMapOf("tabId" to "27")) }.list.size
        val groups = FlavourScreens.answer { io.getHomeMovies(hashMapOf("tabId" to "27")) }.list.map { it.group_name }
        val tab = HomeTabBean("", "", 27, "1", "video_type", "电影", "HOME_TAB", 1, 1, "", "", "")
        val fragment = FlavourScreens.show(MainCliassificationFragment().apply {
            arguments = Bundle().apply { putSerializable("HomeTabBean", tab) }
        })
        val rows = { (fragment.dataBinding.list.adapter as MainAdapter).data }
        FlavourScreens.waitUntil("the rows") { rows().any { it is HomeMovieBean } }
        assertEquals(banners, rows().filterIsInstance<HomeBannerResp>().single().list.size)
        assertEquals(groups, rows().filterIsInstance<HomeMovieBean>().map { it.group_name })
    }

    @Test
    fun theClassificationScreenFiltersByArea() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ClassificationActivity::class.java)
            .putExtra("data", NewClassificationBean(1))
        val screen = Robolectric.buildActivity(ClassificationActivity::class.java, intent).setup().get()
        val areas = screen.binding.areaTabLayout
        FlavourScreens.waitUntil("the first page") { areas.tabCount > 1 && screen.lastPage == 1 && !screen.isLoading }
        val area = (0 until areas.tabCount).map { areas.getTabAt(it)!! }.first { it.tag == 102 }
        val expected = FlavourScreens.answer {
            io.getMovieList(hashMapOf("page" to "1", "pageSize" to "30", "videoTypeId" to "1", "typeId" to "${screen.tabId}",
                "areaId" to "102", "yearId" to "${screen.yearId}", "sortType" to "id", "sortBy" to "desc"))
        }.list.map { it.id }
        area.select()
        FlavourScreens.waitUntil("the area's films") { screen.movieAdapter?.sourceList?.map { it.id } == expected }
    }
}
