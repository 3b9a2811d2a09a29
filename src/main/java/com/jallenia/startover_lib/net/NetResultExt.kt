package com.jallenia.startover_lib.net

import android.util.Log
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

/** Runs [block] with the data of a success; the result is handed on for chaining. */
suspend fun <T> NetResult<T>.success(block: suspend (T) -> Unit): NetResult<T> {
    if (this is ResultSuccess) block(data)
    return this
}

@JvmName("successOf")
suspend fun <T> success(result: NetResult<T>, block: suspend (T) -> Unit): NetResult<T> = result.success(block)

/** Runs [block] when the result is a failure or an error; the result is handed on. */
suspend fun <T> failedAndError(result: NetResult<T>, block: suspend () -> Unit): NetResult<T> {
    if (result !is ResultSuccess) block()
    return result
}

/** Logs a failure's message or an error's exception. */
fun <T> NetResult<T>.defaultFailedAndError(): NetResult<T> {
    if (this is ResultFailure) Log.w("ReportRepository", errorMsg)
    if (this is ResultError) Log.w("ReportRepository", throwable)
    return this
}
