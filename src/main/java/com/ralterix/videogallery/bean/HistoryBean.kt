/*
 * Holds a mutable list of history strings in one data class.
 */
package com.ralterix.videogallery.bean

data class HistoryBean(
    var history: ArrayList<String>,
)
