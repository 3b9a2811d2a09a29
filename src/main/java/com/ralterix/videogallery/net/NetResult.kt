package com.ralterix.videogallery.net

import com.ralterix.videogallery.net.bean.BaseResponse

/**
 * What executeRequest hands back: the data of a code-200 answer, the server's message of any other
 * code, or the exception of a call that did not get an answer.
 */
sealed class NetResult<out T>

data class ResultSuccess<out T>(val data: T) : NetResult<T>()

data class ResultFailure<out T>(val errorMsg: String) : NetResult<T>()

data class ResultError<out T>(val throwable: Throwable) : NetResult<T>()

/** The envelope under the name some callers use. */
typealias ApiResponse<T> = BaseResponse<T>
