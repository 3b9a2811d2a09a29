/*
 * Adapts a plain callback into a suspend error handler that ignores the Throwable it receives.
 */
package com.ralterix.videogallery.ui.activity.personal

class DismissOnErrorSuspend(private val callback: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(error: Throwable) { callback() }
}
