/*
 * Runs the request layer against the stub server. Each test calls executeRequest on the io service
 * and checks the result: ResultSuccess with the expected data, ResultFailure carrying the server's
 * message, or ResultError when nothing answers. One server serves the whole class, and MMKV is
 * initialised before each test.
 */
package com.ralterix.videogallery.net

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jallenia.startover_lib.ServerTimeFetcher
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.utils.UserInfoManager
import com.tencent.mmkv.MMKV
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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
class NetLayerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
    }

    @Before
    fun initStorage() {
        MMKV.initialize(ApplicationProvider.getApplicationContext<Application>())
    }

    @Test
    fun collectsFollowTheSavedToken() = runBlocking {
        // Logging in with an empty token returns a visitor whose token is saved. The collect
        // requests below depend on that token.
        UserInfoManager.saveUserToken((executeRequest { io.login(hashMapOf("token" to "")) } as ResultSuccess).data.token)
        assertTrue(executeRequest { io.addCollect(hashMapOf("idStr" to "3,5")) } is ResultSuccess)
        assertTrue(executeRequest { io.cancelCollect(hashMapOf("idStr" to "3")) } is ResultSuccess)
        // Adding 3 and 5, then cancelling 3, leaves only 5.
        assertEquals(listOf(5), (executeRequest { io.getCollectList(hashMapOf()) } as ResultSuccess).data.list.map { it.id })
        UserInfoManager.saveUserToken("unknown")
        // With a token the server does not know, the list request fails with the server's message
        // instead of returning data.
        assertEquals(ResultFailure<Any>("not logged in"), executeRequest { io.getCollectList(hashMapOf()) })
    }

    @Test
    fun movieListComesBackFilteredSortedAndPaged() = runBlocking {
        val params = hashMapOf<String?, Any?>("page" to "1", "pageSize" to "2", "videoTypeId" to "2", "typeId" to "6",
            "sortType" to "score", "sortBy" to "desc")
        val page = (executeRequest { io.getMovieList(params) } as ResultSuccess).data
        assertEquals(2, page.list.size)
        assertTrue(page.total > 2)
        // Each returned item must list type 6 among its comma-separated type ids.
        assertTrue(page.list.all { "6" in it.type_id.split(",") && it.type_list!!.any { t -> t.name == "都市" } })
        // The list is sorted by score descending, so the first item scores at least as high as the
        // second.
        assertTrue(page.list[0].score >= page.list[1].score)
    }

    @Test
    fun nonSuccessCodeGivesFailureWithServerMessage() = runBlocking {
        val result = executeRequest { io.postLoginCode(hashMapOf("mobile" to "13800000000", "code" to "000000")) }
        assertEquals(ResultFailure<Any>("wrong verification code"), result)
    }

    @Test
    fun absentServerGivesError() = runBlocking {
        // Binding port 0 and then closing the socket gives a free port that nothing here listens
        // on. The connection fails, and executeRequest returns ResultError rather than
        // ResultFailure.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(HotLive.BASE_URL_KEY, "http://127.0.0.1:$closedPort/")
        try {
            assertTrue(executeRequest { io.getVideoType(hashMapOf()) } is ResultError)
        } finally {
            // Restored so that later tests reach the stub server again.
            System.setProperty(HotLive.BASE_URL_KEY, StubServer.url)
        }
    }

    @Test
    fun startoverTimeComesFromTheServer() {
        val done = CountDownLatch(1)
        var time = 0L
        ServerTimeFetcher.getTime { time = it; done.countDown() }
        // The callback runs off the test thread, so the latch waits for it for up to 10 s. The
        // time must then be within a minute of the local clock.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertTrue(Math.abs(System.currentTimeMillis() - time) < 60_000)
    }
}
