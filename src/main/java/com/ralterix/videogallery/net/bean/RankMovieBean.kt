package com.ralterix.videogallery.net.bean

/**
 * 电影排行榜单个数据bean
 * @property desc String
 * @property id Int
 * @property logo String
 * @property performer String
 * @property score Float
 * @property title String
 * @property type_id ArrayList<Int>
 * @property type_name ArrayList<String>
 * @property video_type_id Int
 * @property video_type_name String
 * @property year_name String
 */
data class RankMovieBean(
    val desc: String,
    val id: Int,
    val logo: String,
    val performer: String,
    val score: Float,
    val title: String,
    val type_id: ArrayList<Int>,
    val type_name: ArrayList<String>,
    val video_type_id: Int,
    val video_type_name: String,
    val year_name: String
)
