/*
 * Answers any Throwable with one fixed network toast and ignores its details.
 */
package com.ralterix.videogallery.ui.activity.login

/**
 * 网络错误处理器
 * 处理网络异常情况，显示错误提示
 */
class NetworkErrorHandler : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        "当前网络不稳定，请重新操作".toast()
    }
}
