/*
 * Prints the throwable's stack trace, then runs the failure callback.
 */
package com.ralterix.videogallery.ui.fragment.main

/**
 * 统一错误处理辅助：先打印异常，再执行失败回调
 */
internal fun logErrorThenCallback(t: Throwable, onFailure: () -> Unit) {
    t.printStackTrace()
    onFailure()
}
