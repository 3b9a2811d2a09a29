/*
 * Runs the latest flavour's screens in a Robolectric activity against StubServer, which is started
 * once per class: ranking, channel and home tab fragments, plus MainFragment. The activity
 * initialiser sets appFlavour to "latest" and initialises MMKV before the activity exists, and
 * restoreFlavour clears the flavour after each test. Tests attach fragments with show() and poll
 * with a local waitUntil that idles the main looper. They then check adapter data against answers
 * fetched straight from the server through io or FlavourScreens.answer. The failure path points
 * HotLive.BASE_URL_KEY at an unreachable address and restores StubServer.url in a finally; the
 * collect tests log in first so their requests carry a token.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.HotLive
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeMovieBean
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.activity.detail.CollectRequest
import com.ralterix.videogallery.ui.activity.detail.CollectSuccess
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.adapter.LatestMovieListActivity
import com.ralterix.videogallery.ui.adapter.MovieAdapter
import com.ralterix.videogallery.ui.flavour.FlavourScreens
import com.ralterix.videogallery.utils.UserInfoManager
import kotlinx.coroutines.runBlocking
import com.ralterix.videogallery.ui.fragment.choose.ChannelFilterAction
import com.ralterix.videogallery.ui.fragment.choose.ChannelFragment
import com.ralterix.videogallery.utils.appFlavour
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The latest flavour's 首页, 排行 and 频道 tabs on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LatestTabsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
    }

    /**
     * The order matters: the flavour and MMKV have to be set before the activity is built and any
     * fragment reads them.
     */
    private val activity = run {
        appFlavour = "latest"
        MMKV.initialize(ApplicationProvider.getApplicationContext<Application>())
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun restoreFlavour() {
        // The flavour is global state, so it is reset to keep later tests from running under
        // "latest".
        appFlavour = ""
    }

    private fun <F : Fragment> show(fragment: F): F {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Alternates 20 ms of idled main-looper time, which runs posted callbacks, with 20 ms of real
     * sleep, which gives network threads time to finish. The condition is checked after each idle,
     * and after 10 seconds of wall time the wait fails with the given label.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun rankingTabShowsItsRankedMovies() {
        assertEquals(3, show(RankingFragment()).binding.tabLayout.tabCount)
        // The list fragment is shown on its own with cateId "2" and an empty cateType.
        val list = show(RankingListFragment().apply { arguments = bundleOf("cateId" to "2", "cateType" to "") })
        waitUntil("the 好评榜 list") { list.rankingAdapter.data.isNotEmpty() }
        val scores = list.rankingAdapter.data.map { it.score }
        // sortedDescending is stable, so equal scores keep their places and only a list out of
        // score order fails.
        assertEquals(scores.sortedDescending(), scores)
    }

    @Test
    fun channelFilterNarrowsTheListToTheServersMatches() {
        val channel = show(ChannelFragment())
        // Three channel tabs and a non-empty first page have to arrive before the filter is
        // applied.
        waitUntil("the channels and their first page") { channel.binding.tabLayout.tabCount == 3 && channel.adapter.sourceItems.isNotEmpty() }
        val all = channel.adapter.sourceItems.map { it.id }
        // Filters on the first movie type's id; isLoading turning false then marks the filtered
        // answer.
        ChannelFilterAction(channel, 1).invoke("剧情", channel.movieTypes.first().id.toString())
        waitUntil("the filtered list") { !channel.isLoading }
        val typeId = channel.movieTypes.first().id.toString()
        // Every filtered film must carry that type id as a whole item of its comma-separated
        // type_id.
        assertTrue(channel.adapter.sourceItems.all { typeId in it.type_id.split(",") })
        // The filtered films must also all be among the ids of the unfiltered first page.
        assertTrue(all.containsAll(channel.adapter.sourceItems.map { it.id }))
    }

    @Test
    fun channelFilmOpensItsDetailAndAFailedLoadOffersARetryThatLoads() {
        // Nothing answers at this address, so the channel load fails and the retry dialog appears.
        System.setProperty(HotLive.BASE_URL_KEY, "http://127.0.0.1:1/")
        // The finally restores the server URL even if the wait times out, so later tests still
        // reach StubServer.
        val channel = try {
            show(ChannelFragment()).also { waitUntil("the retry") { ShadowDialog.getLatestDialog()?.isShowing == true } }
        } finally {
            System.setProperty(HotLive.BASE_URL_KEY, StubServer.url)
        }
        // Confirming the dialog retries against the restored URL, which now loads the tabs and the
        // first page.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_confirm).performClick()
        waitUntil("the channels and their first page") { channel.binding.tabLayout.tabCount == 3 && channel.adapter.sourceItems.isNotEmpty() }
        FlavourScreens.row(channel.binding.recyclerView, 0).performClick()
        // The click must start DetailActivity with the first film's id as a string extra.
        assertEquals(channel.adapter.sourceItems[0].id.toString(), FlavourScreens.started(DetailActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun eachHomeTabShowsItsOwnRowsFromTheServer() {
        // Fetches the HOME_TAB tabs straight from the server so each one can be shown with its own
        // bean.
        val tabs = FlavourScreens.answer { io.getHomeTab(hashMapOf("position" to "HOME_TAB")) }.list
        val rows = tabs.map { tab ->
            val home = show(LatestMainChildFragment().apply { arguments = bundleOf("HomeTabBean" to tab) })
            val items = { home.adapter!!.items }
            // The head row comes first in the adapter, and at least one movie group has to follow
            // it.
            waitUntil("the rows of ${tab.name}") { items().firstOrNull() is HomeHeadMovieResp && items().any { it is HomeMovieBean } }
            // Each tab is reduced to its group names and its head row's movie ids, so two tabs
            // with different content give different lists.
            items().map { if (it is HomeMovieBean) it.group_name else (it as? HomeHeadMovieResp)?.movie_list?.map { m -> m.id } }
        }
        // The server data is expected to hold exactly two home tabs.
        assertEquals(2, rows.size)
        assertNotEquals(rows[0], rows[1])
    }

    @Test
    fun homeTabFilmOpensItsDetailAndMoreListsItsGroup() {
        // The same literal tab bean is used by the other home-tab tests.
        val tab = HomeTabBean("", "", 4, "recommend", "page", "推荐", "HOME_TAB", 1, 1, "", "", "")
        val home = show(LatestMainChildFragment().apply { arguments = bundleOf("HomeTabBean" to tab) })
        val items = { home.adapter!!.items }
        waitUntil("the head row and groups") { items().firstOrNull() is HomeHeadMovieResp && items().any { it is HomeMovieBean } }
        // The head row holds its films in a nested RecyclerView.
        val head = FlavourScreens.row(home.dataBinding.list, 0).findViewById<RecyclerView>(R.id.recycler_view)
        FlavourScreens.row(head, 0).performClick()
        assertEquals((items()[0] as HomeHeadMovieResp).movie_list[0].id.toString(), FlavourScreens.started(DetailActivity::class.java).getStringExtra("id"))
        // The index of the first movie group, found after the head row.
        val at = items().indexOfFirst { it is HomeMovieBean }
        FlavourScreens.row(home.dataBinding.list, at).findViewById<android.view.View>(R.id.tv_more).performClick()
        // The intent started by the "more" click is replayed to build LatestMovieListActivity, so
        // the activity gets exactly the extras the fragment sent.
        val more = Robolectric.buildActivity(LatestMovieListActivity::class.java, FlavourScreens.started(LatestMovieListActivity::class.java)).setup().get()
        val list = more.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        // The list screen must show the same ids, in the same order, as the group it came from.
        assertEquals((items()[at] as HomeMovieBean).movie_list.map { it.id }, (list.adapter as MovieAdapter).data.map { it.id })
    }

    @Test
    fun collectingFromTheHomeTabReachesTheServersCollectList() = runBlocking {
        ToastUtils.init(ApplicationProvider.getApplicationContext())
        // Logs in with an empty token and stores the token it gets back, so the collect click and
        // the check below act as the same user.
        UserInfoManager.saveUserToken((executeRequest { io.login(hashMapOf("token" to "")) } as ResultSuccess).data.token)
        val tab = HomeTabBean("", "", 4, "recommend", "page", "推荐", "HOME_TAB", 1, 1, "", "", "")
        val home = show(LatestMainChildFragment().apply { arguments = bundleOf("HomeTabBean" to tab) })
        waitUntil("the head row") { home.adapter!!.items.firstOrNull() is HomeHeadMovieResp }
        val movie = (home.adapter!!.items[0] as HomeHeadMovieResp).movie_list[0]
        val list = home.dataBinding.list
        // Both lists are laid out by hand so their view holders exist; the head row is made wide
        // enough to bind its first item.
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view)
        row.measure(0, 0); row.layout(0, 0, 4000, 600)
        row.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_collect).performClick()
        // Polls the server's collect list until it holds exactly the clicked film's id;
        // runBlocking is needed because the condition is a plain lambda.
        waitUntil("the collect") { runBlocking { (executeRequest { io.getCollectList(hashMapOf()) } as ResultSuccess).data.list.map { it.id } } == listOf(movie.id) }
    }

    @Test
    fun aRefreshedHeadRowShowsTheNewHeadsFilms() {
        val tab = HomeTabBean("", "", 4, "recommend", "page", "推荐", "HOME_TAB", 1, 1, "", "", "")
        val home = show(LatestMainChildFragment().apply { arguments = bundleOf("HomeTabBean" to tab) })
        waitUntil("the head row") { home.adapter!!.items.firstOrNull() is HomeHeadMovieResp }
        FlavourScreens.row(home.dataBinding.list, 0)
        val other = FlavourScreens.answer { io.getHeadMovie(hashMapOf("tabId" to "27")) }
        // This check ensures the other head really differs, so the final equality cannot pass by
        // accident.
        assertNotEquals(home.headMovie!!.movie_list.map { it.id }, other.movie_list.map { it.id })
        home.headMovie = other
        // refreshLatestAdapter must rebuild row 0 from the replaced home.headMovie.
        refreshLatestAdapter(home)
        val films = FlavourScreens.row(home.dataBinding.list, 0).findViewById<RecyclerView>(R.id.recycler_view).adapter as MovieAdapter
        assertEquals(other.movie_list.map { it.id }, films.data.map { it.id })
    }

    @Test
    fun collectingSeveralFilmsMarksEachOfThemInTheHeadRow() = runBlocking {
        UserInfoManager.saveUserToken((executeRequest { io.login(hashMapOf("token" to "")) } as ResultSuccess).data.token)
        val tab = HomeTabBean("", "", 4, "recommend", "page", "推荐", "HOME_TAB", 1, 1, "", "", "")
        val home = show(LatestMainChildFragment().apply { arguments = bundleOf("HomeTabBean" to tab) })
        waitUntil("the head row") { home.adapter!!.items.firstOrNull() is HomeHeadMovieResp }
        FlavourScreens.row(home.dataBinding.list, 0)
        val films = (home.adapter!!.items[0] as HomeHeadMovieResp).movie_list.take(2)
        // Both films start uncollected, so a true flag afterwards can only come from the collect.
        assertTrue(films.size == 2 && films.none { it.is_collect })
        val ids = films.joinToString(",") { it.id.toString() }
        // Runs the collect request for the two comma-joined ids and passes its result straight to
        // CollectSuccess, without any click.
        CollectSuccess({}, ids, {}).invoke(CollectRequest(ids).invoke())
        // The flags are read from the same bean objects the adapter holds, so they show what the
        // head row displays.
        assertEquals(listOf(true, true), films.map { it.is_collect })
    }

    @Test
    fun homeWithoutServerTabsOpensWithNoPages() {
        // Uncaught exceptions on the test thread are collected instead of ending the test, and the
        // old handler is put back in the finally.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Drops every home tab whose position is HOME_TAB, and only inside this block.
            StubServer.withData({ data -> data.getAsJsonArray("home_tabs").removeAll { it.asJsonObject["position"].asString == "HOME_TAB" } }) {
                val main = show(MainFragment())
                // A set pager adapter marks that the tab load has finished; after that there must
                // be no tabs and no crashes.
                waitUntil("the pager") { main.binding.viewPager.adapter != null }
                assertEquals(0, main.binding.tabLayout.tabCount)
                assertEquals(emptyList<Throwable>(), crashes)
            }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
    }
}
