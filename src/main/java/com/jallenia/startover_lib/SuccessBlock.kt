package com.jallenia.startover_lib

import android.app.Application
import com.jallenia.ad.SQAdManager
import com.jallenia.startover_lib.util.LogUtil

/**
 * Invoked from BlackIdLoader when the black id request succeeds: the ad SDK gets the startover
 * config's ad settings.
 */
class SuccessBlock(
    private val helper: AdHelper,
    private val application: Application
) {
    suspend operator fun invoke() {
        LogUtil.d("AdHelperTag", "获取BlackId成功")
        SQAdManager.updateAdConfig(StartoverConfig.getConfig().getAdConfig(application))
    }
}
