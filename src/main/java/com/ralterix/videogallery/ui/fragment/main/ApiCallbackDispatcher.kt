/*
 * Routes a network result to one of two callbacks: success data goes to onSuccess, while failure
 * and error both call onFailure without details.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

/**
 * API 回调分发 lambda，统一处理 ResultSuccess/ResultFailure/ResultError
 */
class ApiCallbackDispatcher<T>(
    private val onSuccess: (T) -> Unit,
    private val onFailure: () -> Unit
) : suspend (NetResult<T>) -> Unit {
    override suspend fun invoke(result: NetResult<T>) {
        if (result is ResultSuccess) onSuccess(result.data)
        // Any other NetResult subtype calls neither callback.
        if (result is ResultFailure || result is ResultError) onFailure()
    }
}
