package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io

/**
 * Removes the movies of idStr (comma-separated ids) from the collect list.
 */
class CancelCollectRequest(private val idStr: String) : suspend () -> NetResult<Any> {
    override suspend fun invoke(): NetResult<Any> = executeRequest {
        io.cancelCollect(hashMapOf("idStr" to idStr))
    }
}

/**
 * On success runs onSuccess, then tells the lists that the ids of idStr are no longer collected; a
 * failure runs onFailure.
 */
class CancelCollectSuccess(onSuccess: () -> Unit, idStr: String, onFailure: () -> Unit) :
    CollectSuccess(onSuccess, idStr, onFailure, false)

/**
 * The request threw: logs it and runs onFailure.
 */
class CancelCollectFailure(onFailure: () -> Unit) : CollectFailure(onFailure)
