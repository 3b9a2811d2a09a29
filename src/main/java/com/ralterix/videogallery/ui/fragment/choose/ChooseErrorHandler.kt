/*
 * Prints the thrown error's stack trace, then runs the supplied block.
 */
package com.ralterix.videogallery.ui.fragment.choose

class ChooseErrorHandler(private val block: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        error.printStackTrace()
        block()
    }
}
