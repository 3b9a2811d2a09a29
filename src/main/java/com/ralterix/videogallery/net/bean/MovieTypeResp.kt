package com.ralterix.videogallery.net.bean

/**
 * 电影分类详情列表
 * @param list List<MovieTypeBean>
 */
data class MovieTypeResp(
    val list: List<MovieTypeBean>,
)
