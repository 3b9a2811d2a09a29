/*
 * Fetches a black id with the given params, then hands the outcome to SuccessBlock or
 * AdConfigUpdater, both of which push StartoverConfig's ad config to SQAdManager.
 */
package com.jallenia.startover_lib

import android.app.Application
import com.jallenia.startover_lib.net.failedAndError
import com.jallenia.startover_lib.net.success
import com.jallenia.startover_lib.repository.ReportRepository
import com.jallenia.startover_lib.util.LogUtil
import kotlinx.coroutines.CoroutineScope

class BlackIdLoader(
    private val helper: AdHelper,
    private val params: Map<String, Any>,
    private val application: Application
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtil.d("AdHelperTag", "获取BlackId")

        val result = ReportRepository.getBlackId(params)

        val successResult = success(result) {
            SuccessBlock(helper, application).invoke()
        }

        // This receives the value returned by success rather than the raw result, so it chains
        // onto that call.
        failedAndError(successResult) {
            AdConfigUpdater(helper, application).invoke()
        }
    }
}
