package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io

/**
 * Loads a home tab's head row (HomeHeadMovieResp) for the latest flavour: onSuccess gets it, a failure
 * or error answer runs onError.
 */
fun MainViewModel.loadHeadMovie(tabId: String, onSuccess: (Any?) -> Unit, onError: () -> Unit) {
    launchRequest({ executeRequest { io.getHeadMovie(hashMapOf("tabId" to tabId)) } }, { result ->
        if (result is ResultSuccess) onSuccess(result.data) else onError()
    }, { it.printStackTrace(); onError() })
}
