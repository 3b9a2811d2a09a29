/*
 * Puts the collect and browsing-history screens into edit mode, selects rows, deletes them and
 * checks both the adapter and the stored data. Before each test a visitor token from io.login is
 * saved, so collect requests to StubServer are made as that user. History rows go through
 * DaoHelper instead of the server.
 */
package com.ralterix.videogallery.ui.activity.collect

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.StubServer.await
import com.ralterix.videogallery.ui.flavour.FlavourScreens
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.MovieDetailResp
import com.ralterix.videogallery.net.bean.MovieTipInfoBean
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.activity.history.HistoryActivity
import com.ralterix.videogallery.ui.adapter.CollectAdapter
import com.ralterix.videogallery.ui.adapter.HistoryAdapter
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.UserInfoManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectHistoryTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun visitor() = runBlocking {
        MMKV.initialize(app)
        // The cast fails the setup with a ClassCastException if the login does not return
        // ResultSuccess.
        UserInfoManager.saveUserToken((executeRequest { io.login(hashMapOf("token" to "")) } as ResultSuccess).data.token)
    }

    @Test
    fun deletingTwoOfThreeCollectsLeavesOne() = runBlocking {
        // Ids are sent as one comma-separated string, so the collects exist on the server before
        // the screen loads its list.
        executeRequest { io.addCollect(hashMapOf("idStr" to "1,2,3")) }
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().resume().get()
        val list = activity.dataBinding.recyclerView
        val adapter = list.adapter as CollectAdapter
        // The list arrives asynchronously, so its three rows are awaited before any tap.
        await { adapter.data.size == 3 }
        activity.dataBinding.mustEditAny.performClick()
        // In edit mode a row tap selects the row; selecting positions 0 and 2 of the three rows
        // leaves only the middle one, which is expected to carry id 2.
        FlavourScreens.row(list, 0).performClick()
        FlavourScreens.row(list, 2).performClick()
        activity.dataBinding.mustDeleteTv.performClick()
        await { adapter.data.size == 1 }
        assertEquals(listOf(2), adapter.data.map { it.id })
        // Asking the server again shows the deletion reached it, not just the adapter.
        val left = (executeRequest { io.getCollectList(hashMapOf()) } as ResultSuccess).data.list
        assertEquals(listOf(2), left.map { it.id })
    }

    @Test
    fun emptyCollectListShowsTheEmptyView() {
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        // Nothing is collected first, so the loaded list is empty; the empty view exists only once
        // that answer is handled, hence the wait before reading its text.
        await { activity.findViewById<TextView>(R.id.tv_empty) != null }
        assertEquals("这里什么都没有", activity.findViewById<TextView>(R.id.tv_empty).text)
    }

    /**
     * Builds a detail with every other field fixed; only the id and the two strings made from it
     * vary per movie.
     */
    private fun movie(id: Int) = MovieDetailResp(
        "", "", "", "", null, null, "", "", id, "", "logo$id", "P", 8f, "M$id", "", "", 1, 0, listOf(),
        listOf(), listOf(), MovieTipInfoBean("", 0, "2024", 0, 0, "")
    )

    @Test
    fun deletingOneHistoryEntryKeepsTheOthersInOrder() {
        DaoHelper.init(app)
        for (id in listOf(4, 5, 6)) {
            DaoHelper.insertOrUpdateBrowsingHistory(movie(id))
            // Keeps the three inserts apart in time; the screen is then expected to list them
            // newest first, so 4, 5, 6 inserted are shown as 6, 5, 4.
            Thread.sleep(5)
        }
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = activity.dataBinding.rvHistoryList
        val adapter = list.adapter as HistoryAdapter
        // Read right after setup without any wait, so the history list is expected to be filled
        // while the activity is created.
        assertEquals(listOf(6L, 5L, 4L), adapter.data.map { it.movieId })
        activity.dataBinding.mustEditAny.performClick()
        // Position 1 of 6, 5, 4 is movie 5, and removing it leaves 6 and 4 in their order.
        FlavourScreens.row(list, 1).performClick()
        activity.dataBinding.mustDeleteTv.performClick()
        assertEquals(listOf(6L, 4L), adapter.data.map { it.movieId })
        var stored = listOf<Long>()
        // stored is read right after this call, so the assertion depends on the callback having
        // run before the call returns.
        DaoHelper.getAllBrowsingHistory { rows -> stored = rows.map { it.movieId } }
        assertEquals(listOf(6L, 4L), stored)
    }
}
