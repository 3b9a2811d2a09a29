/* Stand-in for the maker's ad SDK (com.jallenia.ad): takes the ad settings and the device OAID; init answers at once. */
package com.jallenia.ad

import android.app.Application
import com.jallenia.ad.config.AdConfig

object SQAdManager {
    fun init(app: Application, config: AdConfig, onInitialized: () -> Unit) {
        onInitialized()
    }

    fun onOAIDReady(oaid: String) {
    }

    fun updateAdConfig(config: AdConfig) {
    }
}
