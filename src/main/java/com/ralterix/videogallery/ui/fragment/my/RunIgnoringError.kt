/*
 * Runs the block and does nothing with the error it is given.
 */
package com.ralterix.videogallery.ui.fragment.my

suspend fun runIgnoringError(error: Throwable, block: () -> Unit) {
    block()
}
