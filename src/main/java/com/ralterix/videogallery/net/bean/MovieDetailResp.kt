/*
 * Immutable value type carrying a movie's full detail record, together with a list of MovieBean
 * items and MovieTipInfoBean entries for type, area and year.
 */
package com.ralterix.videogallery.net.bean

/**
 * desc, director, performer and year_info may be null, so readers must handle their absence; the
 * three lists are non-null but may be empty.
 */
data class MovieDetailResp(
    val area_id: String,
    val create_time: String,
    val date: String,
    val debut: String,
    val desc: String?,
    val director: String?,
    val gather: String,
    val gather_time: String,
    val id: Int,
    val jump_url: String,
    val logo: String,
    val performer: String?,
    val score: Float,
    val title: String,
    val type_id: String,
    val update_time: String,
    val video_type_id: Int,
    val year_id: Int,
    val like_list: List<MovieBean>,
    val type_list: List<MovieTipInfoBean>,
    val area_list: List<MovieTipInfoBean>,
    val year_info: MovieTipInfoBean?
)
