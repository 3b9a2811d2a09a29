/*
 * Exercises the "national" flavour's home tab, classification grid and classification screen under
 * Robolectric. It also covers the My tab, phone login and settings. FlavourScreens.start readies
 * ApiServer and storage before each test. Expected content is fetched first through
 * FlavourScreens.answer; the screen is then shown and polled until its adapter matches. Rows are
 * tapped through FlavourScreens.row, and the next started intent is checked. openClassification
 * returns a ClassificationActivity only once its first load has finished, and appFlavour is reset
 * to "" after every test.
 */
package com.ralterix.videogallery.ui.flavour

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import com.jallenia.startover_lib.redpacket.ViewClickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.bean.NewClassificationBean
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeMovieBean
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.activity.classification.ClassificationActivity
import com.ralterix.videogallery.ui.activity.collect.CollectActivity
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.history.HistoryActivity
import com.ralterix.videogallery.ui.activity.login.PhoneLoginActivity
import com.ralterix.videogallery.ui.activity.search.SearchActivity
import com.ralterix.videogallery.ui.activity.setting.LogOffActivity
import com.ralterix.videogallery.ui.activity.setting.SettingActivity
import com.ralterix.videogallery.ui.adapter.MainAdapter
import com.ralterix.videogallery.ui.fragment.classification.NewClassificationFragment
import com.ralterix.videogallery.ui.fragment.main.MainClassificationFragment
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.utils.appFlavour
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    @After
    fun restoreFlavour() {
        appFlavour = ""
    }

    @Test
    fun aHomeTabShowsTheServersRowsAndAFilmOpensItsDetail() {
        // Banner count and group names for tab 27, asked from the server directly.
        val banners = FlavourScreens.answer { io.getHomeBanner(hashMapOf("tabId" to "27")) }.list.size
        val groups = FlavourScreens.answer { io.getHomeMovies(hashMapOf("tabId" to "27")) }.list.map { it.group_name }
        // The tab bean for id 27 is built by hand and passed under the "HomeTabBean" argument key.
        val tab = HomeTabBean("", "", 27, "1", "video_type", "电影", "HOME_TAB", 1, 1, "", "", "")
        val fragment = FlavourScreens.show(MainClassificationFragment().apply {
            arguments = Bundle().apply { putSerializable("HomeTabBean", tab) }
        })
        val rows = { (fragment.dataBinding.list.adapter as MainAdapter).data }
        // MainAdapter data mixes row types: the banner row is a HomeBannerResp and each group row
        // is a HomeMovieBean.
        FlavourScreens.waitUntil("the rows") { rows().any { it is HomeMovieBean } }
        // There must be exactly one banner row, and it must hold every banner the server gave.
        assertEquals(banners, rows().filterIsInstance<HomeBannerResp>().single().list.size)
        assertEquals(groups, rows().filterIsInstance<HomeMovieBean>().map { it.group_name })
        val group = rows().indexOfFirst { it is HomeMovieBean }
        // The first group row holds its own recycler_view. Its first film must open DetailActivity
        // with that film's id.
        val films = FlavourScreens.row(fragment.dataBinding.list, group).findViewById<RecyclerView>(R.id.recycler_view)
        FlavourScreens.row(films, 0).performClick()
        assertEquals((rows()[group] as HomeMovieBean).movie_list[0].id.toString(), FlavourScreens.started(DetailActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun aGroupsMoreAndATypeChipOpenTheClassificationScreenWithTheirFilter() {
        // Here the tab comes from the server's HOME_TAB list instead of being built by hand.
        val tab = FlavourScreens.answer { io.getHomeTab(hashMapOf("position" to "HOME_TAB")) }.list.first { it.id == 27 }
        val fragment = FlavourScreens.show(MainClassificationFragment().apply {
            arguments = Bundle().apply { putSerializable("HomeTabBean", tab) }
        })
        val adapter = fragment.dataBinding.list.adapter as MainAdapter
        FlavourScreens.waitUntil("the rows") { adapter.data.any { it is HomeMovieBean } }
        val group = adapter.data.indexOfFirst { it is HomeMovieBean }
        // lastClickTime is cleared before the tap, so an earlier recorded click time does not hold
        // this one back.
        ViewClickDelay.lastClickTime = 0
        FlavourScreens.row(fragment.dataBinding.list, group).findViewById<View>(R.id.tv_more).performClick()
        // The server's 本周热映 group of this 电影 tab filters by the area 105.
        assertEquals(NewClassificationBean(1, 105, -1), FlavourScreens.started(ClassificationActivity::class.java).getSerializableExtra("data"))

        // The type row, as the adapter shows it for a tab's movie types; the screen starts a second
        // ClassificationActivity only after 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Among video type 1's movie types, the one with value 1 is appended to the adapter as a
        // type row.
        val types = FlavourScreens.answer { io.getMovieType(hashMapOf("id" to "1")) }.list.first { it.value == 1 }
        adapter.setList(adapter.data + types)
        // The appended type row is at the last adapter position.
        val chips = FlavourScreens.row(fragment.dataBinding.list, adapter.data.size - 1).findViewById<RecyclerView>(R.id.recycler_view)
        // Chip 1 stands for children[1]. The screen must open for video type 1 with that child's
        // id as movieTypeId.
        FlavourScreens.row(chips, 1).performClick()
        assertEquals(NewClassificationBean(1, movieTypeId = types.children[1].id),
            FlavourScreens.started(ClassificationActivity::class.java).getSerializableExtra("data"))
    }

    @Test
    fun theClassificationTabShowsTheServersGridAndOpensSearchAndAClassification() {
        // The server's TYPE_TAB list is what the grid's items must equal, element for element.
        val tabs = FlavourScreens.answer { io.getHomeTab(hashMapOf("position" to "TYPE_TAB")) }.list
        val grid = FlavourScreens.show(NewClassificationFragment())
        FlavourScreens.waitUntil("the grid") { grid.items == tabs }
        grid.dataBinding.mustSearchAny.performClick()
        FlavourScreens.started(SearchActivity::class.java)
        FlavourScreens.row(grid.dataBinding.recyclerView, 1).performClick()
        // tabs[1].key is parsed to an Int for the video type; toInt throws if the key is not
        // numeric.
        assertEquals(NewClassificationBean(tabs[1].key.toInt()), FlavourScreens.started(ClassificationActivity::class.java).getSerializableExtra("data"))
    }

    /** The classification screen of a video type, once its filter rows and first page are in. */
    private fun openClassification(videoType: Int): ClassificationActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ClassificationActivity::class.java)
            .putExtra("data", NewClassificationBean(videoType))
        val screen = Robolectric.buildActivity(ClassificationActivity::class.java, intent).setup().get()
        // More than one area tab means the filter rows have loaded. lastPage 1 with isLoading
        // false means the first page has arrived and nothing is pending.
        FlavourScreens.waitUntil("the first page of $videoType") { screen.binding.areaTabLayout.tabCount > 1 && screen.lastPage == 1 && !screen.isLoading }
        return screen
    }

    @Test
    fun theClassificationScreenOpensOnFilmsOfEachVideoTypesFirstChips() {
        // Each of the four video types must open with a non-empty film list.
        for (videoType in listOf(1, 2, 3, 15)) {
            assertTrue("video type $videoType", openClassification(videoType).movieAdapter!!.sourceList.isNotEmpty())
        }
    }

    @Test
    fun pullingToRefreshTheClassificationScreenAsksForItsFirstPageAgain() {
        val screen = openClassification(1)
        val films = screen.movieAdapter!!.sourceList.map { it.id }
        // onRefresh is called directly, and isLoading must be true right after it, before the
        // answer arrives.
        screen.onRefresh(screen.binding.refreshLayout)
        assertTrue(screen.isLoading)
        FlavourScreens.waitUntil("the refreshed page") { !screen.isLoading }
        // The same ids in the same order must come back, since the first page is asked for again.
        assertEquals(films, screen.movieAdapter!!.sourceList.map { it.id })
    }

    @Test
    fun theClassificationScreenFiltersByAreaOpensAFilmAndSearchAndGoesBack() {
        val screen = openClassification(1)
        val areas = screen.binding.areaTabLayout
        // The area tab is found by its tag 102; first throws if no tab carries it.
        val area = (0 until areas.tabCount).map { areas.getTabAt(it)!! }.first { it.tag == 102 }
        // Builds the query the screen is expected to send: page 1 of 30 for video type 1, the
        // screen's current tabId and yearId, area 102, sorted by id descending.
        val expected = FlavourScreens.answer {
            io.getMovieList(hashMapOf("page" to "1", "pageSize" to "30", "videoTypeId" to "1", "typeId" to "${screen.tabId}",
                "areaId" to "102", "yearId" to "${screen.yearId}", "sortType" to "id", "sortBy" to "desc"))
        }.list.map { it.id }
        area.select()
        FlavourScreens.waitUntil("the area's films") { screen.movieAdapter?.sourceList?.map { it.id } == expected }
        FlavourScreens.row(screen.binding.recyclerView, 1).performClick() // row 0 is the list's first ad slot
        // Because of the ad slot at row 0, row 1 holds expected[0].
        assertEquals(expected[0].toString(), FlavourScreens.started(DetailActivity::class.java).getStringExtra("id"))
        screen.binding.mustSearchAny.performClick()
        FlavourScreens.started(SearchActivity::class.java)
        screen.binding.mustBackAny.performClick()
        // Tapping back must finish the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theMyTabOpensPhoneLoginCollectsAndHistory() {
        FlavourScreens.signIn()
        val my = FlavourScreens.show(MyFragment())
        val host = shadowOf(my.requireActivity())
        // Each pair is a row's view id and the screen its tap must start. Every check consumes its
        // own intent, so the next check sees only the next one.
        for ((row, screen) in listOf(R.id.ll_my_login to PhoneLoginActivity::class, R.id.any_my_collect to CollectActivity::class,
                R.id.any_my_history to HistoryActivity::class)) {
            my.requireView().findViewById<View>(row).performClick()
            assertEquals(screen.java.name, host.nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun phoneLoginAsksForConsentUntilThePrivacyBoxIsTicked() {
        FlavourScreens.signIn()
        // The helper builds PhoneLoginActivity itself and checks cb_phone_login_privacy as the
        // privacy box.
        FlavourScreens.phoneLoginAsksForConsent(R.id.cb_phone_login_privacy)
    }

    @Test
    fun settingsShowThisFlavoursRowsOnly() {
        FlavourScreens.signIn()
        // Each triple is a flavour, a row that must be visible and a row that must be gone;
        // "national" and "bt" swap the two rows.
        for ((flavour, shown, gone) in listOf(Triple("national", R.id.any_setting_about, R.id.must_teenage_any),
                Triple("bt", R.id.must_teenage_any, R.id.any_setting_about))) {
            // The flavour is set before the settings screen is built, so each built screen is
            // checked under its own flavour.
            appFlavour = flavour
            val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            assertEquals(flavour, View.VISIBLE, settings.findViewById<View>(shown).visibility)
            assertEquals(flavour, View.GONE, settings.findViewById<View>(gone).visibility)
        }
    }

    @Test
    fun settingsShowTheLogOffRowToASignedInUserOnly() {
        FlavourScreens.signIn()
        val visitor = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // For a visitor, the log-off row must be gone.
        assertEquals(View.GONE, visitor.findViewById<View>(R.id.any_setting_logoff).visibility)
        // Signing in again as a WeChat user replaces the stored user. A freshly built settings
        // screen must then show the row, and its tap must open LogOffActivity.
        FlavourScreens.signIn(weChat = true)
        val user = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val logOff = user.findViewById<View>(R.id.any_setting_logoff)
        assertEquals(View.VISIBLE, logOff.visibility)
        logOff.performClick()
        assertEquals(LogOffActivity::class.java.name, shadowOf(user).nextStartedActivity.component!!.className)
    }
}
