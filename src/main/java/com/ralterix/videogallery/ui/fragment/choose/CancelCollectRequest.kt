/*
 * Wraps requestCancelCollect in executeRequest as a suspend function; no request is sent until the
 * returned function is invoked.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.executeRequest

fun cancelCollectRequest(idStr: String): (suspend () -> NetResult<Any>) = {
    executeRequest {
        requestCancelCollect(
            idStr
        )
    }
}
