package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.getIo

/**
 * Sends the Int movie id, as a string "id" entry, to cancelCollect.
 */
internal suspend fun requestCancelCollectById(movieId: Int) = getIo().cancelCollect(hashMapOf<String, String>().apply {
    put("id", movieId.toString())
})
