/*
 * Immutable value type holding one movie's date, id, logo, score, title and type ids.
 */
package com.ralterix.videogallery.net.bean

data class MovieDetailLikeBean(
    val date: String,
    val id: Int,
    val logo: String,
    val score: Float,
    val title: String,
    val type_id: String,
    val video_type_id: Int
)
