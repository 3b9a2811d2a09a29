/*
 * Handles a detail request's result: on success it runs onLoading and then publishes the data to
 * detailLiveData, while failure and error both run onFailure.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

class ResultHandlerLambda(
    private val onLoading: () -> Unit,
    private val viewModel: MainViewModel,
    private val onFailure: () -> Unit
) {

    suspend fun invoke(result: NetResult<*>) {
        if (result is ResultSuccess<*>) {
            onLoading()
            // Setting value must happen on the main thread, and data of any type other than
            // HomeDetail throws here.
            viewModel.detailLiveData.value = result.data as HomeDetail?
        }
        if (result is ResultFailure<*>) {
            onFailure()
        }
        if (result is ResultError) {
            onFailure()
        }
    }
}
