/*
 * Adapts a plain callback to a suspend error handler; the Throwable itself is ignored.
 */
package com.ralterix.videogallery.ui.activity.splash

/**
 * 错误处理协程
 * 请求出错时执行传入的回调
 */
class ErrorHandlerCoroutine(private val block: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        block()
    }
}
