/*
 * Fetches the teenage-mode time on the IO dispatcher and records it in the manager. A
 * ResultSuccess has its data parsed as a Long into simulatedTime and clears useSystemTime. Any
 * other result, or a thrown error, sets useSystemTime instead.
 */
package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.net.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun takeServerTime(manager: TeenageModeManager, callback: () -> Unit) {
    val dataResult = runCatching {
        withContext(Dispatchers.IO) { requestTeenageTime() }
    }
    dataResult.onSuccess {
        if (it is ResultSuccess<*>) {
            // This parse runs outside runCatching, so non-numeric data throws here and callback is
            // not reached.
            manager.simulatedTime = (it.data as String).toLong()
            manager.useSystemTime = false
        } else {
            manager.useSystemTime = true
        }
        callback()
    }
    dataResult.onFailure {
        manager.useSystemTime = true
        callback()
    }
}
