package com.ralterix.videogallery.ui.adapter

import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Asks the server's collect list whether a movie is in it; null when the list can't be had. */
object CollectMoviePlayUtil {
    fun checkIsCollect(id: Int, scope: CoroutineScope, callback: (Boolean?) -> Unit) {
        scope.launch {
            val result = executeRequest { io.getCollectList(hashMapOf()) }
            callback(if (result is ResultSuccess) result.data.list.any { it.id == id } else null)
        }
    }
}
