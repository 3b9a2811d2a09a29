/*
 * Wraps a list of Banner records, suitable as the data of a BaseResponse.
 */
package com.ralterix.videogallery.net.bean

data class BannerResp(
    val list: List<Banner>
)
