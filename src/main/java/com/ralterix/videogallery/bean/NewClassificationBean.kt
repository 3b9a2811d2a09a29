package com.ralterix.videogallery.bean

import java.io.Serializable

/**
 * What ClassificationActivity opens with (intent extra "data"): the video type, and the area and
 * movie type to select first, -1 for none.
 */
data class NewClassificationBean(val videoTypeId: Int, val areaId: Int = -1, val movieTypeId: Int = -1) : Serializable
