package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.net.getIo

/**
 * Sends the request with an empty parameter map on the getIo() service.
 */
suspend fun submitRequestCoroutine() = getIo()
    .submitRequest(HashMap<String, String>())
