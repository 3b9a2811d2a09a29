/*
 * Reacts to the close of a splash ad. The listener clears the host container, destroys the
 * mediation manager, routes the app onward by the callback's kind, and then uploads any stored
 * OAID value in the background. A kind of 0 finishes a HotSplashActivity; any other kind sends a
 * SplashActivity on to the main screen.
 */
package com.ralterix.videogallery.pangle

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.ui.activity.splash.HotSplashActivity
import com.ralterix.videogallery.ui.activity.splash.SplashActivity
import com.ralterix.videogallery.ui.activity.splash.SplashErrorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PangleSplashListener(
    val firstSplashAd: CSJSplashAd,
    val container: ViewGroup,
    val secondSplashAd: CSJSplashAd,
    val splashTarget: AdErrorCallback?,
    val splashLoader: SplashAdLoader
) : CSJSplashAd.SplashAdListener {

    override fun onSplashAdShow(splashAd: CSJSplashAd) {
        firstSplashAd.mediationManager?.let { mediationManager ->
            if (mediationManager.showEcpm != null) {
                mediationManager.showEcpm
                mediationManager.showEcpm.ecpm
                mediationManager.showEcpm.sdkName
                mediationManager.showEcpm.slotId
            }
        }
    }

    override fun onSplashAdClose(splashAd: CSJSplashAd, code: Int) {
        // The views are removed before navigation, so the closed ad no longer fills the container.
        container.removeAllViews()
        secondSplashAd.mediationManager.destroy()
        // A null splashTarget skips navigation entirely. A non-null one must be a
        // SplashErrorCallback, or the cast throws.
        splashTarget?.let {
            val callback = it as SplashErrorCallback
            when (callback.kind) {
                0 -> {
                    // The activity held by the callback must match the kind: a HotSplashActivity
                    // for 0. Otherwise the cast throws.
                    val itActivity: BaseActivity<*, *> = callback.activity
                    (itActivity as HotSplashActivity).finish()
                }

                else -> {
                    // Any kind other than 0 expects a SplashActivity here.
                    val itActivity: BaseActivity<*, *> = callback.activity
                    (itActivity as SplashActivity).goToMain()
                }
            }
        }
        // This step runs after navigation has started. An empty stored value skips the upload.
        val oaidData = MMKVUtil.get("is_oaid_data", "") as String
        if (oaidData.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                postData(oaidData)
            }
        }
    }

    override fun onSplashAdClick(p0: CSJSplashAd) {
    }

}
