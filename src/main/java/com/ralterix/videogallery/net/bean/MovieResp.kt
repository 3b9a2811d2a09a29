/*
 * Wraps a list of MovieBean items together with a separate Int total.
 */
package com.ralterix.videogallery.net.bean

data class MovieResp(
    val list: List<MovieBean>,
    val total: Int
)
