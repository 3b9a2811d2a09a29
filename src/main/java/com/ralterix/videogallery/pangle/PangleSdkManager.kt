package com.ralterix.videogallery.pangle

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the Pangle SDK with PangleSdkConfig's settings; the callback hears the outcome.
 */
class PangleSdkManager {
    companion object {
        val instance by lazy { PangleSdkManager() }
    }

    fun init2(app: Application, callback: TTAdSdk.Callback) {
        TTAdSdk.init(app, PangleSdkConfig.config.value)
        TTAdSdk.start(callback)
    }
}
