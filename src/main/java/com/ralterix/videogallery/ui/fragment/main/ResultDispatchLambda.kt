/*
 * Routes a network result: success hands its data, which may be null, to onSuccess, while failure
 * and error both call onComplete.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

class ResultDispatchLambda(
    private val onSuccess: (Any?) -> Unit,
    private val onComplete: () -> Unit
) {

    /**
     * Any other NetResult subtype triggers neither callback.
     */
    suspend fun invoke(result: NetResult<*>) {
        if (result is ResultSuccess<*>) {
            onSuccess(result.data)
        }
        if (result is ResultFailure<*>) {
            onComplete()
        }
        if (result is ResultError) {
            onComplete()
        }
    }
}
