/*
 * Holds one banner record: id, status, url, link, app_client and created and updated time strings.
 */
package com.ralterix.videogallery.net.bean

data class Banner(
    val app_client: String,
    val created_time: String,
    val id: Int,
    val link: String,
    val status: Int,
    val updated_time: String,
    val url: String
)
