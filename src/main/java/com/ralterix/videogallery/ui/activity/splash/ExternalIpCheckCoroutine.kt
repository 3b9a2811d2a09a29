/*
 * Checks a fetched external IP: when the response and its origin are non-empty, the origin is kept
 * in AdSettings and persisted under EXTERNAL_IP_KEY. Both branches then jump to main, so a null
 * response or empty origin leaves any earlier saved IP untouched.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.net.bean.ExternalIpResp
import com.ralterix.videogallery.pangle.AdSettings
import kotlinx.coroutines.CoroutineScope

/**
 * 处理获取到的外网IP，保存后跳转
 */
class ExternalIpCheckCoroutine(
    private val externalIp: ExternalIpResp?,
    private val activity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (externalIp != null && !externalIp.origin.isNullOrEmpty()) {
            // 记录成功获取的外网IP到广告配置
            AdSettings.externalIp = externalIp.origin
            MMKVUtil.save(AdSettings.EXTERNAL_IP_KEY, AdSettings.externalIp)
            activity.jumpToMain()
        } else {
            activity.jumpToMain()
        }
    }
}
