package com.ralterix.videogallery.ui.activity.classification

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.net.bean.MovieResp
import com.tencent.mmkv.MMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The classification screen's list (its view model) on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClassificationListTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
    }

    @Before
    fun initStorage() {
        MMKV.initialize(ApplicationProvider.getApplicationContext<Application>())
    }

    /** The ids of page 1 of films of video type 1, type 1 and year 201 from the area, newest first. */
    private fun ClassificationViewModel.filmsOfArea(area: String): List<Int> {
        var answered = false
        videoList("1", "30", "1", area, "201", "1", "id", "desc", { answered = true }, { answered = true })
        val end = System.currentTimeMillis() + 10_000
        while (!answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return (videoListData.value as MovieResp).list.map { it.id }
    }

    @Test
    fun theListFollowsTheChosenArea() {
        val viewModel = ClassificationViewModel()
        assertEquals(listOf(7, 3, 2, 1), viewModel.filmsOfArea("105"))
        assertEquals(listOf(15), viewModel.filmsOfArea("102"))
    }
}
