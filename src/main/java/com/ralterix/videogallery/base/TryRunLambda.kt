package com.ralterix.videogallery.base

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs block on the IO dispatcher, then passes its result or failure to the matching callback
suspend inline  fun <T> tryRunLambda(
    crossinline block: suspend () -> T,
    crossinline onSuccess: suspend (T) -> Unit,
    crossinline onFailure: suspend (Throwable) -> Unit
) {
    // Only block is guarded; callbacks run on the caller's dispatcher, and their exceptions
    // propagate, as does the caller's cancellation.
    runCatching {
        withContext(Dispatchers.IO) { block() }
    }.onSuccess { onSuccess(it) }
        .onFailure { if (it is CancellationException) throw it else onFailure(it) }
}
