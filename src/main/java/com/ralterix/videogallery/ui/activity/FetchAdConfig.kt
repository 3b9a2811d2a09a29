package com.ralterix.videogallery.ui.activity

import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.pangle.AdSettings

/**
 * Asks the server for the app's settings. Once they came (code 200) the agreement links count as
 * known and the zt code is kept, so later starts use AdSettings.getAppCacheData instead. A failure is
 * dropped: the next start asks again.
 */
suspend fun fetchAdConfig() {
    runCatching { io.fetchParams(emptyMap()) }.onSuccess {
        if (it.code == 200) {
            MMKVUtil.save("is_serve_url", true)
            MMKVUtil.save("is_privacy_url", true)
            MMKVUtil.save(AdSettings.mainZtCodeKey, AdSettings.baseZtCode ?: "0")
        }
    }
}
