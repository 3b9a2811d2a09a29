/*
 * Prints the error's stack trace and then runs the given callback.
 */
package com.ralterix.videogallery.ui.activity.search

class SearchErrorHandler(private val callback: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        error.printStackTrace()
        callback()
    }
}
