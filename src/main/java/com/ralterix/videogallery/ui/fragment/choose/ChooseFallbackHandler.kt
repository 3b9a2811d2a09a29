/*
 * Logs the error's stack trace, then invokes the given callback.
 */
package com.ralterix.videogallery.ui.fragment.choose

class ChooseFallbackHandler(private val block: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        error.printStackTrace()
        block()
    }
}
