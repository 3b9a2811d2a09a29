/*
 * Prints the throwable's stack trace, then runs the given error callback.
 */
package com.ralterix.videogallery.ui.fragment.main

class ErrorCallbackLambda(
    private val onError: () -> Unit
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        e.printStackTrace()
        onError()
    }
}
