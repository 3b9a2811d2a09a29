/*
 * Immutable value pairing a String id with a name; equality compares both.
 */
package com.ralterix.videogallery.net.bean

data class MovieSortTypeBean(
    val id: String,
    val name: String
)
