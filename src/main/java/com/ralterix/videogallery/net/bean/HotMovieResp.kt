/*
 * Wraps a single list of HotMovieBean entries as an immutable response.
 */
package com.ralterix.videogallery.net.bean

data class HotMovieResp(
    val list: List<HotMovieBean>
)
