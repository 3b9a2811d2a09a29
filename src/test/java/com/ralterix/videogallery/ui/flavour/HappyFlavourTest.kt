package com.ralterix.videogallery.ui.flavour

import android.app.Application
import com.ralterix.videogallery.net.bean.HomeMovie
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter
import com.ralterix.videogallery.ui.fragment.HomeFragment
import com.ralterix.videogallery.ui.fragment.main.RatingListFragment
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.appFlavour
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The happy flavour's home page and rating lists on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HappyFlavourTest {
    @Before
    fun start() {
        appFlavour = "happy"
        FlavourScreens.start()
    }

    @Test
    fun refreshShowsTheNextThreeMoviesOfASection() {
        val nine = FlavourScreens.answer { io.fetchMovieTypes(hashMapOf()) }.list.map { it.title }
        val home = FlavourScreens.show(HomeFragment())
        val first = { (home.dataBinding.rvFirst.adapter as HomeMovieAdapter?)?.data?.map(HomeMovie::title) }
        FlavourScreens.waitUntil("the first section") { first() == nine.subList(0, 3) }
        home.dataBinding.refreshFirst.performClick()
        assertEquals(nine.subList(3, 6), first())
    }

    @Test
    fun continueWatchingShowsTheLastWatchedMovie() {
        for (id in listOf("3", "5")) {
            DaoHelper.insertOrUpdateBrowsingHistory(FlavourScreens.answer { io.getMovieDetail(hashMapOf("id" to id)) })
            Thread.sleep(5)
        }
        val home = FlavourScreens.show(HomeFragment())
        val last = FlavourScreens.answer { io.getMovieDetail(hashMapOf("id" to "5")) }
        FlavourScreens.waitUntil("the card") { home.dataBinding.titleText.text.toString() == last.title }
    }

    @Test
    fun aRatingListShowsTheServersRatings() {
        val ratings = FlavourScreens.answer { io.getRatings(hashMapOf("videoTypeId" to 2)) }.list.map { it.id }
        val list = FlavourScreens.show(RatingListFragment.newInstance(2))
        FlavourScreens.waitUntil("the ratings") { list.ratingAdapter?.dataList?.map { it.id } == ratings }
    }
}
