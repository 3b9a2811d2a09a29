package com.ralterix.videogallery.ui.adapter

/** The latest home tab's head row. */
const val MOVIE_DETAIL_SOURCE_LATEST_HEAD = 1

/** The latest home tab's movie groups. */
const val MOVIE_DETAIL_SOURCE_LATEST_RELEASE = 2

/** A movie to open, with the list it was tapped in. */
data class MovieItemBean(val source: Int, val id: Int)
