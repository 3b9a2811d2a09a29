/*
 * Wraps a keyword search in executeRequest and returns its result untyped, as Any?, to callers.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.executeRequest

/**
 * 电影搜索请求
 */
class MovieSearchRequest(private val keyword: String) : suspend () -> Any? {
    override suspend fun invoke() = executeRequest(FetchMovieDetail(keyword))
}
