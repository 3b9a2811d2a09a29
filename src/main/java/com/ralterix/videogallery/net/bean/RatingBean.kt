package com.ralterix.videogallery.net.bean

/**
 * 各分类评分排行榜
 * @property list List<Ratings>
 */
data class RatingBean(
    val list: List<Ratings>
)
