/*
 * Handles the result of sending a code. Success calls onSuccess first and then toasts a
 * confirmation. A failure toasts the server message as it is, and other results are ignored.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

class SendCodeResultHandler(
    private val onSuccess: () -> Unit
) : suspend (NetResult<*>) -> Unit {
    override suspend fun invoke(result: NetResult<*>) {
        when (result) {
            is ResultSuccess -> {
                onSuccess.invoke()
                "发送成功".toast()
            }

            is ResultFailure -> {
                // Unlike LoginResultHandler there is no fallback, so an empty message is toasted
                // as it is.
                result.errorMsg.toast()
            }

            else -> {
            }
        }
    }
}
