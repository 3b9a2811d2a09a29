/*
 * A suspending error handler that prints the throwable's stack trace, then runs onError.
 */
package com.ralterix.videogallery.ui.activity.search

class ErrorHandler(
    private val onError: () -> Unit
) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(errorData: Throwable) {
        errorData.printStackTrace()
        onError.invoke()
    }
}
