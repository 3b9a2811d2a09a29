/*
 * Drives SearchActivity's keyword box and history tags against StubServer and checks the result
 * list, the kept history and clearing that history. The activity holds two fragments, recommend
 * for history and result for matches, and getters look them up on each use. setUp builds a new
 * activity and waits until recommend is resumed, and tearDown destroys it so each test starts
 * fresh.
 */
package com.ralterix.videogallery.ui.activity.search

import android.app.Application
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.R
import com.ralterix.videogallery.bean.HistoryBean
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.ui.activity.detail.DetailActivityTest.Companion.waitUntil
import com.ralterix.videogallery.utils.SearchHistoryHelper
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
    }

    private lateinit var controller: ActivityController<SearchActivity>
    /**
     * Getters rather than stored values, so each read sees the fragment attached at that moment;
     * single() throws unless there is exactly one of that type.
     */
    private val activity get() = controller.get()
    private val recommend get() = activity.supportFragmentManager.fragments.filterIsInstance<SearchRecommendFragment>().single()
    private val result get() = activity.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single()

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        ToastUtils.init(app)
        // Called after MMKV.initialize and before the activity is built.
        SearchHistoryHelper.init()
        controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        waitUntil { recommend.isResumed }
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun search(keyword: String) {
        activity.mDatabind.searchInput.setText(keyword)
        // Firing the IME search action on the input is what starts a search here, just as the
        // keyboard's search key would.
        activity.mDatabind.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The list holds the last search's films until this one's answer comes: wait for films of this keyword.
        waitUntil { activity.supportFragmentManager.fragments.any { it is SearchResultFragment && it.keyword == keyword && it.movies.isNotEmpty() && titles().all { t -> keyword in t } } }
    }

    /**
     * The cast means every result item is expected to be a MovieBean.
     */
    private fun titles() = result.movies.map { (it as MovieBean).title }

    @Test
    fun searchListsTheMatchingMoviesAndKeepsTheKeyword() {
        search("远航")
        // The matches keep the server's order.
        assertEquals(listOf("远航旅人", "远航纪事", "远航密令"), titles())
        assertEquals(listOf("远航"), recommend.historyItems)
    }

    @Test
    fun tappingAHistoryTagSearchesItAgain() {
        search("远航")
        search("长夜")
        // Back leaves the results and returns the pager to page 0, the recommend page.
        activity.onBackPressed()
        assertEquals(0, activity.mDatabind.viewPager.currentItem)
        // The newest search comes first: searching 远航 and then 长夜 gives 长夜, 远航.
        assertEquals(listOf("长夜", "远航"), recommend.historyItems)

        // Child 1 is the older tag 远航; searching it again moves it to the front, so the history
        // becomes 远航, 长夜.
        recommend.dataBinding.mustHistoryTags.getChildAt(1).performClick()
        // Polled here rather than through search() because the tag fills the input; the same
        // keyword check keeps stale rows from the previous search from passing.
        waitUntil { result.keyword == "远航" && result.movies.isNotEmpty() && titles().all { "远航" in it } }
        assertEquals("远航", activity.mDatabind.searchInput.text.toString())
        assertEquals(listOf("远航旅人", "远航纪事", "远航密令"), titles())
        assertEquals(listOf("远航", "长夜"), recommend.historyItems)
    }

    @Test
    fun clearingAfterConfirmEmptiesTheHistory() {
        search("远航")
        activity.onBackPressed()
        recommend.dataBinding.mustDeleteHistoryAny.performClick()
        // The clear takes effect only through the dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm).performClick()
        waitUntil { recommend.dataBinding.historyContainer.visibility == View.GONE }
        // History is stored as JSON under SEARCH_HISTORY, and after clearing it is expected to
        // hold an empty list.
        val stored = Gson().fromJson(MMKVUtil.get("SEARCH_HISTORY", "") as String, HistoryBean::class.java)
        assertEquals(listOf<String>(), stored.history)
    }
}
