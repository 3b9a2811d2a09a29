/*
 * Wraps each kind of home-tab tap in its own event type so one subscriber can tell them apart by
 * class; dispatch posts the event itself on the default EventBus.
 */
package com.ralterix.videogallery.ui.adapter

import com.ralterix.videogallery.net.bean.HomeBannerBean
import com.ralterix.videogallery.net.bean.HomeMovieBean
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean
import org.greenrobot.eventbus.EventBus

// Taps on the national home tab's rows, posted on the default EventBus; MainClassificationFragment takes them.

abstract class MainClickEvent {
  fun dispatch() = EventBus.getDefault().post(this)
}

/**
 * Data classes compare by content, so two taps on one banner make equal events.
 */
data class BannerClickEvent(val banner: HomeBannerBean) : MainClickEvent()

data class HomeClassificationClickEvent(val tab: HomeTabBean) : MainClickEvent()

data class MovieTypeClickEvent(val type: MovieTypeChildrenBean) : MainClickEvent()

data class HomeMovieClickEvent(val group: HomeMovieBean) : MainClickEvent()
