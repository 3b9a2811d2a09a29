/*
 * Prints the stack trace first, then invokes the given callback.
 */
package com.ralterix.videogallery.ui.fragment.main

/**
 * 统一异常处理：记录异常后再触发外部回调/解锁等操作
 */
internal fun logErrorThenInvoke(t: Throwable, onFailure: () -> Unit) {
    t.printStackTrace()
    onFailure()
}
