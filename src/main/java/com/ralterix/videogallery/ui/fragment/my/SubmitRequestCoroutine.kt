package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.net.io

/**
 * Sends the request with an empty parameter map on the io service.
 */
suspend fun submitRequestCoroutine() = io
    .submitRequest(HashMap<String, String>())
