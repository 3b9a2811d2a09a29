/*
 * Groups MovieBean entries under an id; isShowAd is a mutable flag that defaults to false.
 */
package com.ralterix.videogallery.net.bean

import java.util.ArrayList

data class HotMovieBean(
    val id: Int,
    val list: ArrayList<MovieBean>,
    val sub_name: String,
    var isShowAd: Boolean = false,
)
