package com.jallenia.startover_lib

import android.app.Application
import com.jallenia.ad.SQAdManager
import com.jallenia.startover_lib.util.LogUtil

/**
 * Invoked from BlackIdLoader when the black id request fails or errors, as the ad config fallback.
 */
class AdConfigUpdater(
    private val helper: AdHelper,
    private val application: Application
) {
    suspend operator fun invoke() {
        // Fetching the black id failed, so apply the ad config from the startover config
        LogUtil.d("AdHelperTag", "获取BlackId失败")
        SQAdManager.updateAdConfig(StartoverConfig.getConfig().getAdConfig(application))
    }
}
