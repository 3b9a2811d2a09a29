/*
 * Checks MovieAdAdapter without a server: where its ad slots fall as movie pages are appended, and
 * that replacing the list drops them again.
 */
package com.ralterix.videogallery.ui.adapter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.ralterix.videogallery.net.bean.MovieBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovieAdAdapterTest {
    /**
     * Gson builds each MovieBean with only its id set.
     */
    private fun movies(ids: IntRange) = ids.map { Gson().fromJson("{\"id\":$it}", MovieBean::class.java) }

    /** Two columns: an ad slot after every six movies, counted on from the last slot when a page is appended. */
    @Test
    fun adSlotFollowsEverySixMoviesAcrossAppendedPages() {
        val adapter = MovieAdAdapter(Robolectric.buildActivity(FragmentActivity::class.java).get())
        // false replaces the list and true appends to it; the second call must keep ids 1 to 8.
        adapter.addMovies(movies(1..8), false)
        adapter.addMovies(movies(9..14), true)
        val ads = (0 until adapter.itemCount).filter { adapter.getItemViewType(it) == 1 }
        // Movies 1–6 take positions 0–5 and the first ad takes 6. Movies 7–12 then fill 7–12, so
        // the second ad lands at 13, followed by movies 13 and 14. That makes 16 items in all.
        assertEquals(listOf(6, 13), ads)
        assertEquals((1..14).toList(), adapter.sourceList.map { it.id })

        // Replacing the list with two movies leaves no ad, since fewer than six movies are
        // present.
        adapter.addMovies(movies(20..21), false)
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf(20, 21), adapter.sourceList.map { it.id })
    }
}
