/*
 * Coroutine block that calls SplashActivity.jumpToMain and ignores the scope it receives.
 */
package com.ralterix.videogallery.ui.activity.splash

import kotlinx.coroutines.CoroutineScope

/**
 * 跳转主页协程
 */
class SplashJumpCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.jumpToMain()
    }
}
