/*
 * Wraps a read-only list of VideoTypeBean entries, compared element by element.
 */
package com.ralterix.videogallery.net.bean

data class VideoTypeResp(
    val list: List<VideoTypeBean>
)
