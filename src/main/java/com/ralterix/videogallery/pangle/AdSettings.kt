package com.ralterix.videogallery.pangle

import android.content.Context
import com.jallenia.ad.util.MMKVUtil

/**
 * Ad switches and request values shared by the splash, the loaders and the main screen. adEnabled
 * comes from the server's ad switch; the rest are this build's fixed settings.
 */
object AdSettings {
    const val sdkName = "pangle"
    const val CONFIG_NAME = "AdSettings"
    const val SLT = "YOUR_SLT"
    const val AdConfigUrl = "YOUR_AD_CONFIG_URL"
    const val EXTERNAL_IP_KEY = "external_ip"
    const val mainZtCodeKey = "main_zt_code"

    const val packageName = "com.ralterix.videogallery"
    const val os = "android"
    const val requestChannel = "001"
    const val requestVersion = "1.0.0"
    const val requestPackage = packageName

    const val appId = "YOUR_PANGLE_APP_ID"
    const val appSecret = "YOUR_APP_SECRET"
    const val appToken = "YOUR_APP_TOKEN"
    const val unitId = "YOUR_UNIT_ID"
    const val adSlot = "YOUR_AD_SLOT"
    const val adType = "1"

    @JvmField
    var adEnabled = false
    @JvmField
    var adInitialized = false
    var isJingshen = false
    var isAccept = false
    var showAd = true
    var splashEnabled = true
    var splashRestricted = false
    var splashAllowed = true
    var isDebug: Boolean? = false
    var isOnline = true

    var oaid = ""
    var isOaidData = ""
    var externalIp = ""
    var baseZtCode: String? = null

    /**
     * Restores the values kept from an earlier run instead of asking the server again.
     */
    fun getAppCacheData(context: Context) {
        externalIp = MMKVUtil.get(EXTERNAL_IP_KEY, "") as String
        baseZtCode = MMKVUtil.get(mainZtCodeKey, "0") as String
    }
}
