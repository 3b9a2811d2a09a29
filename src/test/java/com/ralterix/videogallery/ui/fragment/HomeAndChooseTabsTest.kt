/*
 * Drives MainFragment and ChooseFragment inside a Robolectric AppCompatActivity against
 * StubServer, serving data that is widened once per class so the type-1 lists run past one page.
 * The companion reads data.json, appends 35 copies of its first movie, writes the result to a temp
 * file and starts the server on that file. The same movie list feeds expected(), which recomputes
 * the ids a screen should show. Most tests attach a fragment with show(), poll with waitUntil
 * until the asynchronous load lands, then compare adapter ids with expected or sorted ids. The
 * choose test's retry points HotLive.BASE_URL_KEY at a closed port and restores StubServer.url
 * before confirming the dialog.
 */
package com.ralterix.videogallery.ui.fragment

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralterix.videogallery.R
import com.ralterix.videogallery.databinding.FragmentMainBinding
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.StubServer.waitUntil
import com.ralterix.videogallery.net.HotLive
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.fragment.choose.ChooseFragment
import com.ralterix.videogallery.ui.fragment.choose.ChooseViewModel
import com.ralterix.videogallery.ui.fragment.main.ClassificationFragment
import com.ralterix.videogallery.ui.fragment.main.MainFragment
import com.ralterix.videogallery.ui.fragment.main.SelectedFragment
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.tencent.mmkv.MMKV
import java.io.File
import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The home tab (hot page and one page per video type) and the choose tab on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeAndChooseTabsTest {
    companion object {
        /**
         * Every movie of the widened data, copies included; expected() and the home test filter
         * this list instead of asking the server again.
         */
        private lateinit var movies: List<JsonObject>

        /** The stand-in's data with 35 more films of type 1 from area 101 in 2024, so that lists run over a page. */
        @BeforeClass @JvmStatic
        fun start() {
            val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
            val list = data.getAsJsonArray("movies")
            val first = list[0].asJsonObject
            // Each copy keeps every other field of the first movie, and only id and area_id
            // change; deepCopy leaves the original first entry as it was.
            for (id in 101..135) list.add(first.deepCopy().apply { addProperty("id", id); addProperty("area_id", "101") })
            movies = list.map { it.asJsonObject }
            // The widened data goes to a temp file that is deleted at JVM exit, and StubServer
            // serves that path instead of the checked-in file.
            val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
            StubServer.start(file.path)
        }

        @AfterClass @JvmStatic
        fun stop() = StubServer.stop()
    }

    /**
     * JUnit makes a new test instance per test, so each test gets its own activity; MMKV is
     * initialised before any fragment sends a request.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .also { MMKV.initialize(it) } // the sign-in token that each request carries

    /**
     * commitNow attaches the fragment synchronously, so its views exist when show returns;
     * android.R.id.content is the activity's root container.
     */
    private fun <F : Fragment> show(fragment: F): F {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Ids of the server's movies of video type 1 and type 1 with the area and year given, newest id first. */
    private fun expected(area: Int? = null, year: Int? = null) = movies.filter { m ->
        m["video_type_id"].asInt == 1 && "1" in m["type_id"].asString.split(",") &&
            (area == null || "$area" in m["area_id"].asString.split(",")) && (year == null || m["year_id"].asInt == year)
    }.map { it["id"].asInt }.sortedDescending()

    @Test
    fun homeTabShowsHotGroupsAndTypePagesThatLoadMoreAndOpenDetail() {
        val main = show(MainFragment())
        val binding = main.dataBinding as FragmentMainBinding
        waitUntil("the tabs") { binding.tabLayout.tabCount == 5 } // 精选 and the server's four video types
        assertEquals("精选", binding.tabLayout.getTabAt(0)!!.text)

        val hot = main.childFragmentManager.fragments.filterIsInstance<SelectedFragment>().single()
        // The wait is on pendingList reaching three, the number of hot groups this test expects
        // from the server's data.
        waitUntil("the hot groups") { hot.selectedAdapter?.pendingList?.size == 3 }
        val hotList = hot.dataBinding.recyclerView
        // Robolectric runs no layout pass here on its own, so the list is measured and laid out by
        // hand; without it findViewHolderForAdapterPosition returns null.
        hotList.measure(0, 0); hotList.layout(0, 0, 480, 4000)
        val group = hotList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view)
        // The nested group is laid out the same way, tall enough to bind its six items.
        group.measure(0, 0); group.layout(0, 0, 480, 2000)
        assertEquals(6, group.adapter!!.itemCount)
        // Clicking the group's second item must start DetailActivity with that film's id, "4", as
        // a string extra.
        group.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, opened.component!!.className)
        assertEquals("4", opened.getStringExtra("id"))

        binding.tabLayout.getTabAt(1)!!.select()
        // The pager holds one ClassificationFragment per video type; single() picks the one whose
        // videoTypeId argument is 1 and fails if none or several match.
        val films = main.childFragmentManager.fragments.filterIsInstance<ClassificationFragment>()
            .single { it.arguments!!.getInt("videoTypeId") == 1 }
        // A page holds 30 items, and the widened data has more type-1 films than that, so
        // onLoadMore has to fetch the rest.
        waitUntil("the first page") { films.adapter?.sourceList?.size == 30 }
        // Unlike expected(), this counts every film of video type 1 whatever its type_id.
        val all = movies.filter { it["video_type_id"].asInt == 1 }.map { it["id"].asInt }.sortedDescending()
        assertEquals(all.take(30), films.adapter!!.sourceList.map { it.id })
        // Calling onLoadMore directly stands for a pull-up on the refresh layout.
        films.onLoadMore(films.dataBinding.refreshLayout)
        waitUntil("the next page") { films.adapter!!.sourceList.size == all.size }
        assertEquals(all, films.adapter!!.sourceList.map { it.id })
    }

    @Test
    fun homeTabAsksToRetryWhenTheServerHasNoVideoTypes() {
        // JsonObject.add replaces the existing video_types member with an empty array, and only
        // inside this block.
        StubServer.withData({ it.add("video_types", JsonArray()) }) {
            show(MainFragment())
            waitUntil("the retry dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        }
    }

    @Test
    fun chooseTabFiltersByAreaAndYearLoadsMoreAndRetries() {
        TypeAndTabHelper.init()
        val choose = show(ChooseFragment())
        // Both the year row's five tabs and the first 30-item page have to arrive before the
        // checks start.
        waitUntil("the filter rows") { choose.binding.yearTabLayout.tabCount == 5 && choose.movieAdapter!!.sourceList.size == 30 }
        // The first tabs of the area and year rows are expected to select area 101 and year 201.
        val first = expected(101, 201)
        assertEquals(first.take(30), choose.movieAdapter!!.sourceList.map { it.id })
        choose.onLoadMore(choose.binding.refreshLayout)
        // isLoading turning false marks that the next page has been appended.
        waitUntil("the next page") { !choose.isLoading }
        assertEquals(first, choose.movieAdapter!!.sourceList.map { it.id })

        choose.binding.yearTabLayout.getTabAt(3)!!.select() // 2021
        waitUntil("the year") { !choose.isLoading }
        choose.binding.areaTabLayout.getTabAt(4)!!.select() // 韩国
        waitUntil("the area") { !choose.isLoading }
        // This keeps the final equality from passing on two empty lists.
        assertTrue(expected(105, 204).isNotEmpty())
        assertEquals(expected(105, 204), choose.movieAdapter!!.sourceList.map { it.id })

        // Opening and closing a ServerSocket on port 0 gives a local port with nothing listening,
        // so the refresh fails to connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(HotLive.BASE_URL_KEY, "http://127.0.0.1:$closedPort/")
        choose.onRefresh(choose.binding.refreshLayout)
        waitUntil("the retry dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The real URL is restored before confirming, so the retry reaches the server.
        System.setProperty(HotLive.BASE_URL_KEY, StubServer.url)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_confirm).performClick()
        // The retry reloads the filter rows too, which start again from their first tabs.
        waitUntil("the reloaded list") { !choose.isLoading && choose.movieAdapter!!.sourceList.size == 30 }
        // Both filter rows are back on their first tabs, so the list is again the first 30 ids for
        // area 101 and year 201.
        assertEquals(first.take(30), choose.movieAdapter!!.sourceList.map { it.id })
    }

    @Test
    fun chooseRequestSortsInTheDirectionGiven() {
        // The view model is used without a fragment; the request sorts on id ascending with empty
        // callbacks.
        val model = ChooseViewModel()
        ChooseViewModel.`fetchChannels$default`(model, "1", null, "1", "1", null, null, "id", "asc", {}, {}, 2)
        waitUntil("the first page") { model.liveData.value != null }
        // Ascending order means the first page holds the 30 lowest ids of expected().
        assertEquals(expected().sorted().take(30), (model.liveData.value as MovieResp).list.map { it.id })
    }
}
