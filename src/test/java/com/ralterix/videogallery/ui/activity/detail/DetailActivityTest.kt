/*
 * Opens DetailActivity for movie ids served by StubServer and checks the shown details, the
 * recorded visit, collecting and uncollecting against the server's list, and the play button's
 * path through a reward ad to WebViewActivity. The companion's waitUntil is the polling helper
 * these tests use, and other test classes import it too. setUp initialises MMKV, toasts and
 * DaoHelper before every test because the activity uses all three.
 */
package com.ralterix.videogallery.ui.activity.detail

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.hjq.toast.ToastUtils
import com.jallenia.startover_lib.redpacket.ViewClickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.bean.HistoryDbBean
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.pangle.AdSettings
import com.ralterix.videogallery.ui.activity.WebViewActivity
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.UserInfoManager
import com.tencent.mmkv.MMKV
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()

        /** Runs the main looper until cond holds, while the requests run on their own threads. */
        fun waitUntil(cond: () -> Boolean) {
            // Up to 300 rounds, each advancing the main looper by 100 ms of its clock and then
            // sleeping 10 ms of real time so request threads can deliver; that caps the real sleep
            // at about three seconds before the AssertionError.
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // The condition is checked after idling, so results posted to the main thread are
                // visible to it.
                if (cond()) return
                Thread.sleep(10)
            }
            throw AssertionError("condition not met")
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        MMKV.initialize(app)
        ToastUtils.init(app)
        DaoHelper.init(app)
    }

    private fun openDetail(id: String): DetailActivity {
        // The id goes in as a string extra named "id"; a non-null movieDetail is taken as the page
        // having loaded.
        val intent = Intent(app, DetailActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        waitUntil { activity.movieDetail != null }
        return activity
    }

    @Test
    fun detailShowsTheServersMovieAndRecordsTheVisit() {
        val activity = openDetail("1")
        assertEquals("远航密令", activity.binding.nameText.text.toString())
        assertEquals("远航密令的故事。", activity.binding.descText.text.toString())
        // The related list is expected in the server's order, not sorted.
        assertEquals(listOf(10, 13, 12, 18), activity.movieAdapter.data.map { it.id })
        var history: List<HistoryDbBean> = listOf()
        DaoHelper.getAllBrowsingHistory { history = it }
        // Opening the page alone is expected to record exactly one browsing-history row, for movie
        // 1.
        assertEquals(listOf(1L), history.map { it.movieId })
    }

    @Test
    fun collectThenUncollectChangesTheServersCollectList() {
        val activity = openDetail("3")
        val collect = activity.findViewById<View>(R.id.any_detail_collect)
        // Without a login the server refuses: the icon stays as it was.
        UserInfoManager.saveUserToken("")
        collect.performClick()
        // The toast is awaited because the refusal arrives asynchronously.
        waitUntil { ShadowToast.getTextOfLatestToast() == "收藏失败" }
        assertFalse(activity.isCollected)

        // Logs in without a token to get one the server accepts for collecting.
        val token = runBlocking { (executeRequest { io.login(hashMapOf()) } as ResultSuccess).data.token }
        UserInfoManager.saveUserToken(token)
        // Queries the server again on every call, so each assertion sees the list as it is at that
        // moment.
        val collected = { runBlocking { (executeRequest { io.getCollectList(hashMapOf()) } as ResultSuccess).data.list.map { it.id } } }
        // Cleared before each repeat tap so the tap is not taken as too soon after the previous
        // one.
        ViewClickDelay.lastClickTime = 0
        collect.performClick()
        waitUntil { activity.isCollected }
        assertEquals(listOf(3), collected())
        assertTrue(activity.findViewById<View>(R.id.iv_detail_collect).isSelected)

        // Opened again, the collected film shows as collected, and a tap uncollects it.
        val again = openDetail("3")
        waitUntil { again.isCollected }
        ViewClickDelay.lastClickTime = 0
        again.findViewById<View>(R.id.any_detail_collect).performClick()
        waitUntil { !again.isCollected }
        assertEquals(listOf<Int>(), collected())
    }

    @Test
    fun goWatchShowsTheRewardAdThenOpensTheMoviesUrl() {
        val activity = openDetail("2")
        // Ads are on only for this tap and are switched back off in finally, so other tests run
        // without them even if the wait fails.
        AdSettings.adEnabled = true
        try {
            activity.binding.feedbackLayout.performClick()
            waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        } finally {
            AdSettings.adEnabled = false
        }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        // The url extra is expected to be the play address for movie 2.
        assertEquals("https://video.example.com/play/2", started.getStringExtra("url"))
    }
}
