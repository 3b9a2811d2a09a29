package com.ralterix.videogallery.utils

/**
 * The search hints; the search box shows one of them when it was opened without keywords.
 */
object RandomKeywordsManager {
    var keywords: List<String> = emptyList()

    fun getCurKeywords(): String = keywords.randomOrNull() ?: ""
}
