/*
 * Coroutine block that calls SplashActivity.jumpToMain and ignores the scope it receives.
 */
package com.ralterix.videogallery.ui.activity.splash

import kotlinx.coroutines.CoroutineScope

/**
 * 跳转到主页面协程
 */
class JumpToMainCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.jumpToMain()
    }
}
