package com.ralterix.videogallery.city

/**
 * A province of district.json with its cities.
 */
data class ProvinceBean(val name: String? = null, val districts: List<CityBean>? = null)
