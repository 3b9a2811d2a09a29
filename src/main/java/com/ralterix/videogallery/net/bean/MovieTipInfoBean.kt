/*
 * Immutable value used by MovieDetailResp for its type, area and year entries; name may be null.
 */
package com.ralterix.videogallery.net.bean

data class MovieTipInfoBean(
    val create_time: String,
    val id: Int,
    val name: String?,
    val status: Int,
    val type: Int,
    val update_time: String
)
