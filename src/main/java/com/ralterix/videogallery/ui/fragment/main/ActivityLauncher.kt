package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultSuccess

/**
 * The result step of a request for the movie [id]: a success runs [onSuccess], anything else
 * [onFailure]. The last argument stands for the continuation the compiled form carried.
 */
class ActivityLauncher(
    private val onSuccess: () -> Unit,
    private val id: String,
    private val onFailure: () -> Unit,
    continuation: Any?
) : suspend (NetResult<*>) -> Unit {
    override suspend fun invoke(result: NetResult<*>) {
        if (result is ResultSuccess<*>) onSuccess() else onFailure()
    }
}
