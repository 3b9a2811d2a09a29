/*
 * Exercises the "latest" flavour's helpers, adapters, fragments and activities under Robolectric
 * against StubServer. It uses a bare Application, so the app's own application class does not run.
 * Before each test it sets appFlavour and initializes MMKV and ToastUtils. It then logs in a
 * visitor directly through io.login with an empty token and stores the token and user through
 * UserInfoManager. Tests compare what the UI or a helper holds with what the server answers when
 * asked directly, and wait with StubServer.waitUntil for asynchronous results. After each test
 * appFlavour goes back to the empty string.
 */
package com.ralterix.videogallery.ui.adapter

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.fragment.main.RankingRequest
import com.ralterix.videogallery.ui.fragment.main.RankingSuccess
import com.ralterix.videogallery.net.bean.RankMovieResp
import com.ralterix.videogallery.ui.activity.collect.CollectActivity
import com.ralterix.videogallery.pangle.AdSettings
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.detail.DetailActivityTest
import com.ralterix.videogallery.ui.activity.search.SearchActivity
import com.ralterix.videogallery.ui.activity.search.SearchRecommendFragment
import com.ralterix.videogallery.ui.flavour.FlavourScreens
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.utils.SearchHistoryHelper
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.appFlavour
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LatestFlavourTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
        /**
         * codes is read as a map from phone number to the code the server issued for it.
         */
        private val codes = StubServer.smsCodes
    }

    @Before
    fun setUp() = runBlocking {
        // appFlavour is global, which is why restoreFlavour clears it after every test.
        appFlavour = "latest"
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        ToastUtils.init(app)
        // The cast to ResultSuccess fails the setup if the server refuses the login.
        val visitor = (executeRequest { io.login(hashMapOf("token" to "")) } as ResultSuccess).data
        UserInfoManager.saveUserToken(visitor.token)
        UserInfoManager.saveUserInfo(visitor)
    }

    @After
    fun restoreFlavour() {
        appFlavour = ""
    }

    /**
     * Reads the collect list straight from the server and keeps only the ids, so assertions check
     * server state rather than the UI.
     */
    private fun collectIds() = runBlocking { (executeRequest { io.getCollectList(hashMapOf()) } as ResultSuccess).data.list.map { it.id } }

    @Test
    fun collectToggleReachesTheServersCollectList() {
        val answers = mutableListOf<Boolean?>()
        // Each call receives runBlocking's scope and finishes inside runBlocking. Its Boolean?
        // answer is appended to answers in call order.
        runBlocking { CollectMovieUtil.collectMovie(7, this) { answers += it } }
        assertEquals(listOf(7), collectIds())
        runBlocking { CollectMovieUtil.unCollectMovie(7, this) { answers += it } }
        // This second uncollect of the same id must answer false, which gives the expected true,
        // true, false.
        runBlocking { CollectMovieUtil.unCollectMovie(7, this) { answers += it } }
        assertEquals(listOf(true, true, false), answers)
        assertEquals(emptyList<Int>(), collectIds())
    }

    @Test
    fun rankingTabGetsItsRankedMovies() {
        val adapter = RankingAdapter()
        var failed = false
        runBlocking {
            // RankingRequest is asked for tab "2". RankingSuccess is then given a lambda that
            // fills the adapter and a lambda that flags failure.
            val result = RankingRequest("2", "").invoke()
            RankingSuccess({ adapter.updateList((it as RankMovieResp).list) }, { failed = true }).invoke(result)
        }
        val scores = adapter.data.map { it.score }
        // The scores must be non-empty and never rise. For example, 9.1, 8.7, 8.7 passes, while
        // 8.7, 9.1 fails.
        assertTrue(!failed && scores.isNotEmpty() && scores == scores.sortedDescending())
        // Tab "9" must come back as a failure, so failed turns true.
        runBlocking { RankingSuccess({}, { failed = true }).invoke(RankingRequest("9", "").invoke()) }
        assertTrue(failed)
    }

    @Test
    fun myTabHeaderOffersWeChatLoginWhosePhoneLinkSignsInByCode() {
        // The header shows the logged-out label because the setup user is a visitor.
        val my = FlavourScreens.show(MyFragment())
        assertEquals("登录/注册", my.binding.nameText.text.toString())
        my.binding.llMyLogin.performClick()
        // The latest dialog must be the WeChat login, recognized by its dialog_wx_login view.
        val weChat = ShadowDialog.getLatestDialog()
        assertTrue(weChat.isShowing && weChat.findViewById<View>(R.id.dialog_wx_login) != null)
        weChat.findViewById<View>(R.id.dialog_phone_login).performClick()
        val phone = ShadowDialog.getLatestDialog()
        phone.findViewById<EditText>(R.id.dialog_phone_et).setText("13700137000")
        phone.findViewById<View>(R.id.dialog_send_code).performClick()
        // Waits for two things: the server must have recorded a code for this number, and the send
        // button must show its sent label. Only then is the code read.
        StubServer.waitUntil("the code") { "13700137000" in codes && phone.findViewById<TextView>(R.id.dialog_send_code).text == "已发送" }
        // The code is taken from the server's record, so the login sends exactly what was issued.
        phone.findViewById<EditText>(R.id.dialog_code_et).setText(codes["13700137000"])
        phone.findViewById<View>(R.id.dialog_login).performClick()
        // The login is done when the dialog has closed and the header shows the phone number.
        // login_type 3 then marks the stored user as the phone user.
        StubServer.waitUntil("the phone user") { !phone.isShowing && my.binding.nameText.text.toString() == "13700137000" }
        assertEquals(3, UserInfoManager.getUserInfo()!!.login_type)
    }

    @Test
    fun collectIconOnALikedFilmCollectsItAndLightsUp() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailActivity::class.java).putExtra("id", "1")
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        // The liked films load asynchronously. The first one's id is kept to compare with the
        // server's collect list at the end.
        StubServer.waitUntil("the liked films") { detail.movieAdapter.data.isNotEmpty() }
        val liked = detail.movieAdapter.data[0].id
        // row lays the list out first, so position 0 has a view holder; the icon must start
        // unselected.
        assertFalse(FlavourScreens.row(detail.binding.recyclerView, 0).findViewById<View>(R.id.iv_collect).isSelected)
        FlavourScreens.row(detail.binding.recyclerView, 0).findViewById<View>(R.id.iv_collect).performClick()
        // Each poll lays the list out again, so the selected state checked is the one on the
        // rebound row.
        StubServer.waitUntil("the lit icon") { FlavourScreens.row(detail.binding.recyclerView, 0).findViewById<View>(R.id.iv_collect).isSelected }
        assertEquals(listOf(liked), collectIds())
    }

    @Test
    fun collectListShowsEachFilmsTypeTags() {
        // idStr takes comma-separated ids, here films 1 and 2.
        runBlocking { executeRequest { io.addCollect(hashMapOf("idStr" to "1,2")) } }
        val collects = runBlocking { (executeRequest { io.getCollectList(hashMapOf()) } as ResultSuccess).data.list }
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().resume().get()
        val list = activity.dataBinding.recyclerView
        // Waits until the adapter holds as many rows as the server list, then matches rows to
        // collects by index.
        StubServer.waitUntil("the collects") { (list.adapter?.itemCount ?: 0) == collects.size }
        for ((i, collect) in collects.withIndex()) {
            val tags = FlavourScreens.row(list, i).findViewById<ViewGroup>(R.id.must_tag_flow)
            // Each row must show the first three type names as tags, in server order. take(3)
            // keeps a shorter list whole, so two names give two tags.
            assertEquals(collect.type_name.take(3), (0 until tags.childCount).map { tags.getChildAt(it).findViewById<TextView>(R.id.tv_tag).text.toString() })
        }
    }

    @Test
    fun searchPageShowsAnAdUnderTheHotKeywords() {
        // adEnabled is global, so the finally resets it even when the wait throws.
        AdSettings.adEnabled = true
        try {
            // The search history helper is initialized before the search screen is built.
            SearchHistoryHelper.init()
            val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            // The lambda looks the fragment up again on every poll, because it and its view may
            // not exist yet. It gives null until then.
            val ad = { search.supportFragmentManager.fragments.filterIsInstance<SearchRecommendFragment>().singleOrNull()?.view?.findViewById<ViewGroup>(R.id.must_ad_fl) }
            // Exactly one child in the ad frame means an ad view was added under the hot keywords.
            DetailActivityTest.waitUntil { ad()?.childCount == 1 }
        } finally {
            AdSettings.adEnabled = false
        }
    }
}
