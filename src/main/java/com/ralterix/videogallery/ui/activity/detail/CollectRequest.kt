package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import org.greenrobot.eventbus.EventBus

/**
 * Adds the movies of idStr (comma-separated ids) to the collect list.
 */
class CollectRequest(private val idStr: String) : suspend () -> NetResult<Any> {
    override suspend fun invoke(): NetResult<Any> = executeRequest {
        io.addCollect(hashMapOf("idStr" to idStr))
    }
}

/**
 * On success runs onSuccess, then tells the lists that the ids of idStr are collected (or, with
 * collected false, no longer collected); a failure runs onFailure.
 */
open class CollectSuccess @JvmOverloads constructor(
    private val onSuccess: () -> Unit,
    private val idStr: String,
    private val onFailure: () -> Unit,
    private val collected: Boolean = true
) : suspend (NetResult<Any>) -> Unit {
    override suspend fun invoke(result: NetResult<Any>) {
        if (result is ResultSuccess) {
            onSuccess()
            EventBus.getDefault().post(CollectEvent(collected, ArrayList(idStr.split(",").map { it.toInt() })))
        } else {
            onFailure()
        }
    }
}

/**
 * The request threw: logs it and runs onFailure.
 */
open class CollectFailure(private val onFailure: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        error.printStackTrace()
        onFailure()
    }
}
