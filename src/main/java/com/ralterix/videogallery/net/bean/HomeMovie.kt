/*
 * Carries a movie's logo, title and numeric id as a value object.
 */
package com.ralterix.videogallery.net.bean

data class HomeMovie(
    val logo: String,
    val title: String,
    val id: Int,
)
