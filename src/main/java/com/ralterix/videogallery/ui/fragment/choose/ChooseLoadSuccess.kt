package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

/**
 * Publishes a loaded page to the view model's liveData after onSuccess; a failure or error calls
 * onError.
 */
class ChooseLoadSuccess(
    private val onSuccess: () -> Unit,
    private val viewModel: ChooseViewModel,
    private val onError: () -> Unit
) : suspend (NetResult<*>) -> Unit {
    override suspend fun invoke(result: NetResult<*>) {
        if (result is ResultSuccess<*>) {
            onSuccess()
            viewModel.liveData.value = result.data
        }
        if (result is ResultFailure<*> || result is ResultError<*>) onError()
    }
}
