/*
 * Requests movies through getMoviesWithLimit, where a null limit sends an empty parameter map.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.getIo

internal suspend fun fetchMoviesWithLimit(limitValue: String?) = getIo().getMoviesWithLimit(
    hashMapOf<String, String>().apply {
        limitValue?.let { put("limit", it) }
    }
)
