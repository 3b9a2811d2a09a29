/*
 * On a successful result, collects the ids from the response list and posts them with the
 * collected flag on the default EventBus.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.CollectResp
import org.greenrobot.eventbus.EventBus

fun publishCollectEvent(result: NetResult<*>, collected: Boolean, onFinished: () -> Unit) {
    if (result is ResultSuccess<*>) {
        val ids = arrayListOf<Int>()
        (result.data as CollectResp).list.forEach { ids.add(it.id) }
        EventBus.getDefault().post(CollectEvent(collected, ids))
    }
    // Runs for failed results too, so the chained step still follows.
    onFinished()
}
