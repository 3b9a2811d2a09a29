package com.ralterix.videogallery.ui.adapter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.fragment.main.RankingRequest
import com.ralterix.videogallery.ui.fragment.main.RankingSuccess
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.bean.RankMovieResp
import com.ralterix.videogallery.ui.fragment.choose.ChannelQuerySuspend
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.appFlavour
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LatestFlavourTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
    }

    @Before
    fun setUp() = runBlocking {
        appFlavour = "latest"
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        ToastUtils.init(app)
        UserInfoManager.saveUserToken((executeRequest { io.login(hashMapOf()) } as ResultSuccess).data.token)
    }

    @After
    fun restoreFlavour() {
        appFlavour = ""
    }

    private fun collectIds() = runBlocking { (executeRequest { io.submitRequest(hashMapOf()) } as ResultSuccess).data.list.map { it.id } }

    @Test
    fun collectToggleReachesTheServersCollectList() {
        val answers = mutableListOf<Boolean?>()
        runBlocking { CollectMovieUtil.collectMovie(7, this) { answers += it } }
        assertEquals(listOf(7), collectIds())
        runBlocking { CollectMovieUtil.unCollectMovie(7, this) { answers += it } }
        runBlocking { CollectMovieUtil.unCollectMovie(7, this) { answers += it } }
        assertEquals(listOf(true, true, false), answers)
        assertEquals(emptyList<Int>(), collectIds())
    }

    @Test
    fun rankingTabGetsItsRankedMovies() {
        val adapter = RankingAdapter()
        var failed = false
        runBlocking {
            val result = RankingRequest("2", "").invoke()
            RankingSuccess({ adapter.updateList((it as RankMovieResp).list) }, { failed = true }).invoke(result)
        }
        val scores = adapter.data.map { it.score }
        assertTrue(!failed && scores.isNotEmpty() && scores == scores.sortedDescending())
        runBlocking { RankingSuccess({}, { failed = true }).invoke(RankingRequest("9", "").invoke()) }
        assertTrue(failed)
    }

    @Test
    fun channelFilterNarrowsTheListToTheServersMatches() {
        fun query(type: String) = runBlocking {
            ((ChannelQuerySuspend("1", "30", "2", type, "", "", "", "score", "desc").invoke() as ResultSuccess<*>).data as MovieResp).list
        }
        val all = query("")
        val narrowed = query("6")
        assertTrue(narrowed.isNotEmpty() && narrowed.size < all.size)
        assertTrue(narrowed.all { "6" in it.type_id.split(",") } && all.map { it.id }.containsAll(narrowed.map { it.id }))
    }
}
