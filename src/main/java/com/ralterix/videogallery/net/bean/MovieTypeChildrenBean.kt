package com.ralterix.videogallery.net.bean

/**
 * 电影分类详情
 * @property id Int
 * @property name String
 * @property type Int
 */
data class MovieTypeChildrenBean(
    val id: Int,
    val name: String,
    val type: Int,
)
