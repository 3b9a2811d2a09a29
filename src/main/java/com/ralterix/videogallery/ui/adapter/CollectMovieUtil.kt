/*
 * Both public calls lead into one request that runs in the caller's scope: it sends the collect or
 * uncollect call, posts a CollectEvent only on success, shows a matching toast and then hands the
 * outcome to the callback.
 */
package com.ralterix.videogallery.ui.adapter

import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Collects or uncollects one movie on the server. The callback gets true on success; the other lists
 * hear of it through a CollectEvent.
 */
object CollectMovieUtil {
    fun collectMovie(id: Int?, scope: CoroutineScope, callback: (Boolean?) -> Unit) = request(id, true, scope, callback)

    fun unCollectMovie(id: Int?, scope: CoroutineScope, callback: (Boolean?) -> Unit) = request(id, false, scope, callback)

    private fun request(id: Int?, collect: Boolean, scope: CoroutineScope, callback: (Boolean?) -> Unit) {
        scope.launch {
            // A null id is sent as the text "null" but posted in the event as 0.
            val params = hashMapOf<String, Any?>("idStr" to id.toString())
            val ok = executeRequest { if (collect) io.addCollect(params) else io.cancelCollect(params) } is ResultSuccess
            if (ok) EventBus.getDefault().post(CollectEvent(collect, arrayListOf(id ?: 0)))
            ToastUtils.show(if (collect) (if (ok) "收藏成功" else "收藏失败") else (if (ok) "取消收藏成功" else "取消收藏失败"))
            // The callback only ever gets true or false here, never null.
            callback(ok)
        }
    }
}
