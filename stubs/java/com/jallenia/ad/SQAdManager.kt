/* Stand-in for the maker's ad SDK (com.jallenia.ad): holds the ad settings and the device OAID; init answers at once. */
package com.jallenia.ad

import android.app.Application
import com.jallenia.ad.config.AdConfig

object SQAdManager {
    var adConfig: AdConfig? = null
        private set
    var oaid: String = ""
        private set

    fun init(app: Application, config: AdConfig, onInitialized: () -> Unit) {
        adConfig = config
        onInitialized()
    }

    fun onOAIDReady(oaid: String) {
        this.oaid = oaid
    }

    fun updateAdConfig(config: AdConfig) {
        adConfig = config
    }
}
