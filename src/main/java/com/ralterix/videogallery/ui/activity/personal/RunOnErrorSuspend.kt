/*
 * A suspend error handler that discards the Throwable and just runs the given callback.
 */
package com.ralterix.videogallery.ui.activity.personal

class RunOnErrorSuspend(private val callback: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(error: Throwable) { callback() }
}
