package com.ralterix.videogallery.ui.activity.search

class ErrorHandler(
    private val onError: () -> Unit
) {
    /**
     * Logs the stack trace, then runs onError. The throwable is not rethrown.
     */
    suspend operator fun invoke(errorData: Throwable) {
        errorData.printStackTrace()
        onError.invoke()
    }
}
