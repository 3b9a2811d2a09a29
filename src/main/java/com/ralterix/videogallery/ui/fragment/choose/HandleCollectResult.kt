/*
 * Turns a collect request's result into callbacks. On success it also posts an EventBus
 * CollectEvent with the affected ids and the given collected flag. The flag defaults to false when
 * no value is passed.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import org.greenrobot.eventbus.EventBus

suspend fun handleCollectResult(
    result: NetResult<*>,
    onSuccess: () -> Unit,
    videoId: String,
    onError: () -> Unit,
    collected: Boolean = false
) {
    if (result is ResultSuccess<*>) {
        onSuccess()
        val videoIds =
            ArrayList(videoId.split(",").map { v -> v.toInt() })
        EventBus.getDefault().post(CollectEvent(collected, videoIds))
    }

    // Failure and error are both handled by onError.
    if (result is ResultFailure) {
        onError()
    }

    if (result is ResultError) {
        onError()
    }
}
