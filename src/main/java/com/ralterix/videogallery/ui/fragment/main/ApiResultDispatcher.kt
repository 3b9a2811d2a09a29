/*
 * Does the same routing as the generic dispatcher, but over an untyped NetResult, so onSuccess
 * receives the data as Any? and the receiver must cast it.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

/**
 * API 结果分发 lambda，根据 ResultSuccess/ResultFailure/ResultError 调用对应回调
 */
class ApiResultDispatcher(
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: () -> Unit
) : suspend (NetResult) -> Unit {
    override suspend fun invoke(result: NetResult) {
        // Failure and error share one callback below.
        if (result is ResultSuccess) onSuccess(result.data)
        if (result is ResultFailure || result is ResultError) onFailure()
    }
}
