package com.ralterix.videogallery.city

/**
 * Root of district.json: the provinces.
 */
data class CountryBean(val districts: List<ProvinceBean>? = null)
