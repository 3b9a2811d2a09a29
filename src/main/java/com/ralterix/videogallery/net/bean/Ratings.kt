/*
 * Holds one entry of RatingBean's rating list as plain, immutable display fields.
 */
package com.ralterix.videogallery.net.bean

/**
 * Area and year each pair an id with a name, but area_id is a String while year_id is an Int.
 */
data class Ratings (
    val area_id: String,
    val performer: String,
    val area_name: String,
    val director: String,
    val id: Int,
    val logo: String,
    val title: String,
    val year_id: Int,
    val year_name: String
)
