package com.ralterix.videogallery.net

import android.app.Application
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetLayerTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun start() {
            server = ApiServer.start(0, "stubs/server/data.json")
            System.setProperty(HotLive.BASE_URL_KEY, "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun movieListComesBackFilteredSortedAndPaged() = runBlocking {
        val params = hashMapOf<String?, Any?>("page" to "1", "pageSize" to "2", "videoTypeId" to "2", "typeId" to "6",
            "sortType" to "score", "sortBy" to "desc")
        val page = (executeRequest { io.getMovieList(params) } as ResultSuccess).data
        assertEquals(2, page.list.size)
        assertTrue(page.total > 2)
        assertTrue(page.list.all { "6" in it.type_id.split(",") && it.type_list!!.any { t -> t.name == "都市" } })
        assertTrue(page.list[0].score >= page.list[1].score)
    }

    @Test
    fun nonSuccessCodeGivesFailureWithServerMessage() = runBlocking {
        val result = executeRequest { io.postLoginCode(hashMapOf("mobile" to "13800000000", "code" to "000000")) }
        assertEquals(ResultFailure<Any>("wrong verification code"), result)
    }

    @Test
    fun absentServerGivesError() = runBlocking {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(HotLive.BASE_URL_KEY, "http://127.0.0.1:$closedPort/")
        try {
            assertTrue(executeRequest { io.getVideoType(hashMapOf()) } is ResultError)
        } finally {
            System.setProperty(HotLive.BASE_URL_KEY, "http://127.0.0.1:${server.port()}/")
        }
    }
}
