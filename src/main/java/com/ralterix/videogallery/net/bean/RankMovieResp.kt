package com.ralterix.videogallery.net.bean

/**
 * 电影排行榜数据bean
 * @property list ArrayList<RankMovieBean>
 */
data class RankMovieResp(val list: ArrayList<RankMovieBean>)
