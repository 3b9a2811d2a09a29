/*
 * Logs the stack trace of a thrown load exception, then runs the given failure callback.
 */
package com.ralterix.videogallery.ui.fragment.main

/**
 * 加载异常处理 lambda，打印堆栈并执行失败回调
 */
class LoadErrorHandler(private val callback: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(error: Throwable) {
        error.printStackTrace()
        callback.invoke()
    }
}
