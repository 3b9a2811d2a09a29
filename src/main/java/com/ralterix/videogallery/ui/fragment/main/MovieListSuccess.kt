/*
 * Acts as the success callback of a list request. A success updates listLiveData, while a failure
 * or error result reaches onError, and a result of any other type runs neither callback.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

/**
 * Publishes a loaded list to listLiveData after onSuccess; a failure or error calls onError.
 */
class MovieListSuccess(
    private val onSuccess: () -> Unit,
    private val viewModel: MainViewModel,
    private val onError: () -> Unit
) : suspend (NetResult<*>) -> Unit {
    override suspend fun invoke(result: NetResult<*>) {
        if (result is ResultSuccess<*>) {
            onSuccess()
            // Assigning value is a LiveData setValue, which must run on the main thread. Observers
            // are notified only after onSuccess has returned.
            viewModel.listLiveData.value = result.data
        }
        if (result is ResultFailure<*> || result is ResultError<*>) onError()
    }
}
