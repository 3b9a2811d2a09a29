package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.executeRequest

/**
 * 取消收藏
 *
 * @param movieId 电影id
 */
suspend fun cancelCollectById(
    movieId: Int
) = executeRequest {
    // Passes the Int id unchanged to requestCancelCollectById inside executeRequest.
    requestCancelCollectById(movieId)
}
