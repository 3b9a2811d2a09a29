/*
 * Wraps a mutable ArrayList of HomeMovie, a type from this same package.
 */
package com.ralterix.videogallery.net.bean

data class HappyHomeMovieResp(
    val list: ArrayList<HomeMovie>
)
