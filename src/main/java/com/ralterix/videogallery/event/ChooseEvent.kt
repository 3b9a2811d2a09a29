package com.ralterix.videogallery.event

/**
 * Posted when a home item is clicked; carries the item's id.
 */
data class ChooseEvent(val id: Int)
