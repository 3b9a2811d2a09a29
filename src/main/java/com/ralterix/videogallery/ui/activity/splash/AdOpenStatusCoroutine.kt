/*
 * Handles the ad-report response: code 200 stores the returned stauts in AdSettings.isJingshen and
 * under the is_black_people key, then shows the mandatory ad; any other code sends the splash to
 * main.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.net.bean.ApiAdOpenBean
import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.pangle.AdSettings
import kotlinx.coroutines.CoroutineScope

/**
 * 广告开关状态处理协程
 * 根据上报结果保存广告状态并决定后续流程
 */
class AdOpenStatusCoroutine(
    private val response: BaseResponse<*>,
    private val activity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any code other than 200 goes on to main, as a failed report does.
        if (response.code == 200) {
            // Both casts assume data is an ApiAdOpenBean whenever the code is 200.
            AdSettings.isJingshen = (response.data as ApiAdOpenBean).stauts
            // 保存广告状态到本地
            MMKVUtil.save("is_black_people", (response.data as ApiAdOpenBean).stauts)
            activity.showMustAd()
        } else {
            activity.goToMain()
        }
    }
}
