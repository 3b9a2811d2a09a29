package com.ralterix.videogallery.net.bean

/**
 * 电影分类
 * @property children List<MovieTypeChildrenBean>
 * @param code String
 * @property desc String
 * @property value Int
 */
data class MovieTypeBean(
    val children: List<MovieTypeChildrenBean>,
    val code: String,
    val desc: String,
    val value: Int,
)
