package com.ralterix.videogallery.city

/**
 * A city of district.json.
 */
data class CityBean(val name: String? = null)
