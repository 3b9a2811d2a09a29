/*
 * Routes a network result to a callback: success passes its data to onSuccess, while failure and
 * error both call onEmpty. Any other result type calls neither.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

class ChooseResultDispatcher(
    private val onSuccess: (Any?) -> Unit,
    private val onEmpty: () -> Unit
) : suspend (NetResult) -> Unit {
    override suspend fun invoke(result: NetResult) {
        if (result is ResultSuccess) onSuccess(result.data)
        if (result is ResultFailure) onEmpty()
        if (result is ResultError) onEmpty()
    }
}
