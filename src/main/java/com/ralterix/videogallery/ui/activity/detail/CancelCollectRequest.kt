package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import org.greenrobot.eventbus.EventBus

/**
 * Removes the movies of idStr (comma-separated ids) from the collect list.
 */
class CancelCollectRequest(private val idStr: String) : suspend () -> NetResult<Any> {
    override suspend fun invoke(): NetResult<Any> = executeRequest {
        io.getMovieById(hashMapOf("idStr" to idStr))
    }
}

/**
 * On success runs onSuccess, then tells the lists that the ids of idStr are no longer collected; a
 * failure runs onFailure.
 */
class CancelCollectSuccess(
    private val onSuccess: () -> Unit,
    private val idStr: String,
    private val onFailure: () -> Unit
) : suspend (NetResult<Any>) -> Unit {
    override suspend fun invoke(result: NetResult<Any>) {
        if (result is ResultSuccess) {
            onSuccess()
            EventBus.getDefault().post(CollectEvent(false, ArrayList(idStr.split(",").map { it.toInt() })))
        } else {
            onFailure()
        }
    }
}

/**
 * The request threw: logs it and runs onFailure.
 */
class CancelCollectFailure(private val onFailure: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        error.printStackTrace()
        onFailure()
    }
}
