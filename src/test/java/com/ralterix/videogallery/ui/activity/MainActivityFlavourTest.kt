/*
 * Starts MainActivity under each of three flavours and checks three things: the bottom tab titles,
 * that the flavour's home page inside MainFragment is resumed and shows rows from StubServer, and
 * that tapping the second tab resumes that flavour's second page. The flavour is the global
 * appFlavour, which is set before the activity is built and reset after each test. StubServer runs
 * once for the whole class.
 */
package com.ralterix.videogallery.ui.activity

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.ui.fragment.FindFragment
import com.ralterix.videogallery.ui.fragment.HomeFragment
import com.ralterix.videogallery.ui.fragment.classification.NewClassificationFragment
import com.ralterix.videogallery.ui.fragment.main.LatestMainChildFragment
import com.ralterix.videogallery.ui.fragment.main.MainClassificationFragment
import com.ralterix.videogallery.ui.fragment.main.MainFragment
import com.ralterix.videogallery.ui.fragment.main.RankingFragment
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.appFlavour
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each flavour's bottom tabs, home page and second tab, as MainActivity builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityFlavourTest {
    /**
     * Started once before and stopped once after all tests of the class, so every check in the
     * class talks to the same server.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
    }

    @After
    fun restoreFlavour() {
        // appFlavour is process-wide, so it is put back after each test; within the single test
        // below, the three checks simply overwrite it in turn.
        appFlavour = ""
    }

    /**
     * Depth-first search that is true when this view is a RecyclerView whose adapter holds at
     * least one item, or a ViewGroup with any descendant that is; a missing adapter counts as zero
     * items.
     */
    private fun View.hasRows(): Boolean = this is RecyclerView && (adapter?.itemCount ?: 0) > 0 ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).hasRows() }

    private fun check(flavour: String, titles: List<String>, home: Class<out Fragment>, second: Class<out Fragment>) {
        // Set before the activity is built, since the tabs and pages asserted below follow from
        // it.
        appFlavour = flavour
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        DaoHelper.init(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<ViewGroup>(R.id.tab_container)
        // The flavour name is the assertion message; titles are read in child order from each
        // tab's must_title_tv, so the expected list must match both count and order (four tabs for
        // latest, three for the others).
        assertEquals(flavour, titles, (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.must_title_tv).text })
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // A lambda rather than a value, so each poll looks the page up again; the page must be an
        // instance of the expected home class and already resumed.
        val page = { main.childFragmentManager.fragments.firstOrNull { home.isInstance(it) && it.isResumed } }
        StubServer.waitUntil("$flavour home with the server's rows") { page()?.view?.hasRows() == true }
        // Index 1 is the second tab; its page is looked for in the activity's own fragment
        // manager, not in MainFragment's.
        tabs.getChildAt(1).performClick()
        StubServer.waitUntil("$flavour second tab") { activity.supportFragmentManager.fragments.any { second.isInstance(it) && it.isResumed } }
    }

    @Test
    fun eachFlavourStartsOnItsOwnTabsAndHome() {
        check("latest", listOf("首页", "排行", "频道", "我的"), LatestMainChildFragment::class.java, RankingFragment::class.java)
        check("national", listOf("首页", "分类", "我的"), MainClassificationFragment::class.java, NewClassificationFragment::class.java)
        check("happy", listOf("首页", "发现", "我的"), HomeFragment::class.java, FindFragment::class.java)
    }
}
