package com.ralterix.videogallery.utils

/**
 * Keeps the hot keywords last loaded on the search page; getCurKeywords picks one of them as the
 * search box hint, or "" before any were loaded.
 */
object RandomKeywordsManager {

    var keywords: List<String> = emptyList()

    fun getCurKeywords(): String = keywords.randomOrNull() ?: ""
}
