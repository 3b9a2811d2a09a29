/*
 * Fetches the external IP on the IO dispatcher, then switches to the main thread. A non-null
 * result is handed to ExternalIpCheckCoroutine, and a thrown failure goes to JumpToMainCoroutine.
 */
package com.ralterix.videogallery.ui.activity.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashIpCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching turns any exception from the fetch into a failed Result, so invoke itself
        // does not throw it.
        runCatching {
            withContext(Dispatchers.IO) {
                activity.viewModel.fetchExternalIp()
            }
        }.let { result ->
            result.getOrNull()?.let {
                withContext(Dispatchers.Main, ExternalIpCheckCoroutine(it, activity))
            }
            if (result.isFailure) {
                withContext(Dispatchers.Main, JumpToMainCoroutine(activity))
            }
        }
    }
}
