package com.ralterix.videogallery.net

import com.ralterix.videogallery.net.bean.BaseResponse

/**
 * Deferred so HotLive.contentApi is read on first use of io, then reused; main and default below work
 * the same way.
 */
private val ioLazy = lazy {
    HotLive.contentApi
}

private val mainLazy = lazy {
    HotLive.reportApi
}

internal val defaultLazy = lazy {
    HotLive.ipApi
}

val io: ApiService by ioLazy

val main: ApiService by mainLazy

val default: ApiService by defaultLazy

// Runs the request: code 200 gives a success with the data, any other code a failure with the server
// message, and a thrown exception an error.
suspend fun <T> executeRequest(block: suspend () -> BaseResponse<T>): NetResult<T> {
    val request = runCatching {
        block.invoke()
    }
    val requestException = request.exceptionOrNull()
    if (requestException != null) {
        return ResultError(requestException)
    }
    // This cannot throw, because the failure case has already returned above.
    val result = request.getOrThrow()
    // Only code 200 counts as success, and data may still be null then.
    return if (result.code == 200) {
        @Suppress("UNCHECKED_CAST")
        ResultSuccess(data = result.data as T)
    } else {
        ResultFailure(errorMsg = result.msg)
    }
}
