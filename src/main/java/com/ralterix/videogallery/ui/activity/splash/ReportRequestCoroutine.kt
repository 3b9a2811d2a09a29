/*
 * Reports the app key together with the package name, OS and external IP from AdSettings to the
 * main API. A returned response is handed to AdOpenStatusCoroutine on Dispatchers.Main.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.ralterix.videogallery.net.NetClient
import com.ralterix.videogallery.pangle.AdSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 上报广告请求协程
 * 向服务器上报广告状态，成功时在主线程处理结果，失败时跳转主页
 */
class ReportRequestCoroutine(
    private val appKey: String,
    private val activity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // 调用上报广告接口
            NetClient.getMain().reportAd(appKey, AdSettings.packageName, AdSettings.os, AdSettings.externalIp)
        }.onSuccess { response ->
            withContext(Dispatchers.Main, AdOpenStatusCoroutine(response, activity))
        }.onFailure {
            // Any exception from the report call sends the splash to main, and no ad status is
            // saved.
            activity.goToMain()
        }
    }
}
