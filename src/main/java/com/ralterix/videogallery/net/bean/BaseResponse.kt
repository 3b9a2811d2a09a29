/*
 * Generic envelope: executeRequest counts only code 200 as success and otherwise reports msg.
 */
package com.ralterix.videogallery.net.bean

data class BaseResponse<T>(
    val code: Int,
    val msg: String,
    val data: T?
)
