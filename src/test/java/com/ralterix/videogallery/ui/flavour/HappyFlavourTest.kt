/*
 * Exercises the "happy" flavour's home, find, history, my, profile and search screens under
 * Robolectric. Before each test, FlavourScreens.start points the app's base URL at ApiServer and
 * initializes MMKV, DaoHelper and ToastUtils. Most tests first ask the server directly through
 * FlavourScreens.answer for what a screen should hold. They then show the screen and poll until it
 * matches. Taps go through FlavourScreens.row, which lays a list out so the row's view exists, and
 * FlavourScreens.started reads the next intent the application recorded. appFlavour is global and
 * is set to "happy" before and reset to "" after every test.
 */
package com.ralterix.videogallery.ui.flavour

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.HomeMovie
import com.ralterix.videogallery.net.bean.VideoTypeBean
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.detail.DetailActivityTest.Companion.waitUntil
import com.ralterix.videogallery.ui.activity.history.HistoryActivity
import com.ralterix.videogallery.ui.activity.login.PhoneLoginActivity
import com.ralterix.videogallery.ui.activity.personal.PersonalActivity
import com.ralterix.videogallery.ui.activity.search.SearchActivity
import com.ralterix.videogallery.ui.activity.search.SearchRecommendFragment
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter
import com.ralterix.videogallery.ui.fragment.FindFragment
import com.ralterix.videogallery.ui.fragment.HomeFragment
import com.ralterix.videogallery.ui.fragment.RatingFragment
import com.ralterix.videogallery.ui.fragment.choose.ChooseFragment
import com.ralterix.videogallery.ui.fragment.main.MainFragment
import com.ralterix.videogallery.ui.fragment.main.RatingListFragment
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.SearchHistoryHelper
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.appFlavour
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The happy flavour's home page and rating lists on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HappyFlavourTest {
    @Before
    fun start() {
        appFlavour = "happy"
        FlavourScreens.start()
    }

    @After
    fun restoreFlavour() {
        appFlavour = ""
    }

    @Test
    fun refreshShowsTheNextThreeMoviesOfASection() {
        // The server's movie type titles give the expected order of the home's first section.
        val nine = FlavourScreens.answer { io.fetchMovieTypes(hashMapOf()) }.list.map { it.title }
        val home = FlavourScreens.show(HomeFragment())
        val first = { (home.dataBinding.rvFirst.adapter as HomeMovieAdapter?)?.data?.map(HomeMovie::title) }
        // Before any refresh, the section must show exactly the first three titles.
        FlavourScreens.waitUntil("the first section") { first() == nine.subList(0, 3) }
        home.dataBinding.refreshFirst.performClick()
        // One refresh must move to the next three, the titles at indexes 3, 4 and 5.
        assertEquals(nine.subList(3, 6), first())
    }

    @Test
    fun theBannerOpensItsMoviesDetailAndTheHomeHistoryEntryTheHistory() {
        val banners = FlavourScreens.answer { io.getBanner() }.list
        val home = FlavourScreens.show(HomeFragment())
        FlavourScreens.waitUntil("the banner") { home.dataBinding.banner.adapter != null }
        // Position 1 of the ViewPager2's inner list must open the detail of banners[0].
        FlavourScreens.row(home.dataBinding.banner.viewPager2.getChildAt(0) as RecyclerView, 1).performClick()
        assertEquals(banners[0].id.toString(), FlavourScreens.started(DetailActivity::class.java).getStringExtra("id"))
        // MainFragment is shown in a second host. Its history entry is tapped only once it has a
        // click listener, hence the wait.
        val history = FlavourScreens.show(MainFragment()).requireView().findViewById<View>(R.id.must_history_any)
        FlavourScreens.waitUntil("the home tabs") { history.hasOnClickListeners() }
        history.performClick()
        FlavourScreens.started(HistoryActivity::class.java)
    }

    @Test
    fun theFindTabShowsTheChoiceAndTheRatingsWhoseRowOpensItsDetailAndTheHistoryEntry() {
        TypeAndTabHelper.init() // the home tab's start, which the find tab's pages wait for
        val find = FlavourScreens.show(FindFragment())
        // Gives the single child fragment of the given type, and null while there are none or
        // several.
        val page = { type: Class<*> -> find.childFragmentManager.fragments.singleOrNull { type.isInstance(it) } }
        val types = FlavourScreens.answer { io.getVideoType(hashMapOf()) }.list.size
        // Waits until ChooseFragment's video type tabs number the same as the server's types.
        FlavourScreens.waitUntil("the choice's video types") { (page(ChooseFragment::class.java) as ChooseFragment?)?.binding?.videoType?.tabCount == types }
        find.dataBinding.tabLayout.getTabAt(1)!!.select()
        // The cast fails if selecting tab 1 has not added a RatingFragment.
        val rating = page(RatingFragment::class.java) as RatingFragment
        // Of the RatingListFragments added, the one that is resumed is used.
        val list = { rating.childFragmentManager.fragments.filterIsInstance<RatingListFragment>().firstOrNull { it.isResumed } }
        FlavourScreens.waitUntil("a rating list") { list()?.ratingAdapter?.dataList?.isNotEmpty() == true }
        FlavourScreens.row(list()!!.dataBinding.recyclerView, 0).performClick()
        // The first row must open DetailActivity with that rating's id as a string.
        assertEquals(list()!!.ratingAdapter!!.dataList[0].id.toString(), FlavourScreens.started(DetailActivity::class.java).getStringExtra("id"))
        rating.requireView().findViewById<View>(R.id.must_history_any).performClick()
        FlavourScreens.started(HistoryActivity::class.java)
        // The ratings' tabs leave out the leading tab without taking it from the home tab's list.
        var homeTabs: List<VideoTypeBean>? = null
        // The callback may arrive later, so its result is polled rather than read at once.
        TypeAndTabHelper.getMainTabs { homeTabs = it }
        FlavourScreens.waitUntil("the home tabs") { homeTabs != null }
        // The home tabs must hold one more entry than the server's video types, and that leading
        // entry has id -1. For example, 5 types give 6 tabs.
        assertEquals(-1, homeTabs!![0].id)
        assertEquals(types + 1, homeTabs!!.size)
    }

    @Test
    fun continueWatchingShowsTheLastWatchedMovie() {
        // Movie 3 is stored and then movie 5. The 5 ms sleep separates the two writes in time, so
        // 5 is the one watched last.
        for (id in listOf("3", "5")) {
            DaoHelper.insertOrUpdateBrowsingHistory(FlavourScreens.answer { io.getMovieDetail(hashMapOf("id" to id)) })
            Thread.sleep(5)
        }
        val home = FlavourScreens.show(HomeFragment())
        val last = FlavourScreens.answer { io.getMovieDetail(hashMapOf("id" to "5")) }
        // The card's title must match movie 5's.
        FlavourScreens.waitUntil("the card") { home.dataBinding.titleText.text.toString() == last.title }
    }

    @Test
    fun aRatingListShowsTheServersRatings() {
        // Ratings for video type 2, straight from the server, kept as ids in order.
        val ratings = FlavourScreens.answer { io.getRatings(hashMapOf("videoTypeId" to 2)) }.list.map { it.id }
        val list = FlavourScreens.show(RatingListFragment.newInstance(2))
        // dataList stays null until the list loads; the ids must then equal the server's in the
        // same order.
        FlavourScreens.waitUntil("the ratings") { list.ratingAdapter?.dataList?.map { it.id } == ratings }
    }

    @Test
    fun clearingTheHistoryAsksFirstThenEmptiesIt() {
        for (id in listOf("3", "5")) DaoHelper.insertOrUpdateBrowsingHistory(FlavourScreens.answer { io.getMovieDetail(hashMapOf("id" to id)) })
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertTrue(history.dataBinding.rvHistoryList.layoutManager is LinearLayoutManager)
        // The edit button only asks first, so the adapter still holds data until the dialog's
        // confirm.
        history.dataBinding.mustEditAny.performClick()
        assertTrue(history.adapter.data.isNotEmpty())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm).performClick()
        // After the confirm, both the adapter and the stored history must be empty. stored starts
        // at -1, so it fails the assert if the callback has not run by then.
        assertEquals(0, history.adapter.data.size)
        var stored = -1
        DaoHelper.getAllBrowsingHistory { stored = it.size }
        assertEquals(0, stored)
    }

    @Test
    fun phoneLoginFromTheMyTabAsksForConsentUntilThePrivacyBoxIsTicked() {
        // A visitor is signed in, not a WeChat user.
        FlavourScreens.signIn()
        val my = FlavourScreens.show(MyFragment())
        my.binding.llMyLogin.performClick()
        // The tap must start PhoneLoginActivity. The helper then builds its own login screen and
        // checks the consent flow with must_check_box as the privacy box.
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(my.requireActivity()).nextStartedActivity.component!!.className)
        FlavourScreens.phoneLoginAsksForConsent(R.id.must_check_box)
    }

    @Test
    fun cancellingTheAccountFromTheProfileAsksThenCancelsItAndCloses() {
        // The user is signed in by WeChat, and the profile must then show the cancel row.
        FlavourScreens.signIn(weChat = true)
        val weChatUser = UserInfoManager.getUserInfo()!!.id
        val profile = Robolectric.buildActivity(PersonalActivity::class.java).setup().get()
        val cancel = profile.findViewById<View>(R.id.must_logout_any)
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        // The first tap only shows the confirm dialog, so the profile stays open.
        assertFalse(profile.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm).performClick()
        FlavourScreens.waitUntil("the cancel") { profile.isFinishing }
        val user = UserInfoManager.getUserInfo()!!
        // After the cancel, the stored user must have login_type 1 and an id other than the WeChat
        // user's.
        assertEquals(1, user.login_type)
        assertNotEquals(weChatUser, user.id)
    }

    @Test
    fun theSearchPageListsSixHotFilmsAndATapOpensOne() {
        SearchHistoryHelper.init()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val recommend = { search.supportFragmentManager.fragments.filterIsInstance<SearchRecommendFragment>().singleOrNull() }
        // Waits with DetailActivityTest's waitUntil until the recommend fragment holds six hot
        // films.
        waitUntil { recommend()?.movieResults?.size == 6 }
        val hot = recommend()!!.requireView().findViewById<RecyclerView>(R.id.must_hot_rv)
        FlavourScreens.row(hot, 0).performClick()
        // The intent is read from the search activity's own shadow, not the application's.
        val started = shadowOf(search).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        assertEquals(recommend()!!.movieResults[0].id.toString(), started.getStringExtra("id"))
    }
}
