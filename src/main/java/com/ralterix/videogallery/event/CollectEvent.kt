/*
 * Event value pairing a collect-or-uncollect flag with a list of integers.
 */
package com.ralterix.videogallery.event

data class CollectEvent(
    val isCollect: Boolean,
    val list: ArrayList<Int>,
)
