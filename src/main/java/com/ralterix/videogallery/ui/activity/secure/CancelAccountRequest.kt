/*
 * Sends the logout call with an empty parameter map through executeRequest and returns its
 * NetResult, for a handler such as AccountResultHandler.
 */
package com.ralterix.videogallery.ui.activity.secure

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io

/**
 * 注销账号请求
 */
class CancelAccountRequest {
    suspend operator fun invoke(): NetResult<*> {
        return executeRequest {
            io.logout(hashMapOf())
        }
    }
}
