package com.ralterix.videogallery.net.bean

/**
 * The ad switch; the field keeps the spelling its callers read.
 */
data class ApiAdOpenBean(
    val stauts: Boolean
)
