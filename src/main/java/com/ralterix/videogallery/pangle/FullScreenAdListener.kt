/*
 * Handles the events of a full-screen video ad. When the ad closes, the listener destroys the
 * mediation manager, reports success to the caller, and sends any stored OAID value to the server
 * on a background coroutine. The show, click, completion and skip events take no lasting action.
 */
package com.ralterix.videogallery.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FullScreenAdListener(
    val ad: TTFullScreenVideoAd,
    val activity: Activity,
    val fullScreenAd: TTFullScreenVideoAd,
    val callback: AdLoadCallback,
    val loader: FullScreenAdLoader
) :
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdShow() {
        val mediationAdEcpmInfo = ad.mediationManager
        if (mediationAdEcpmInfo != null) {
            if (mediationAdEcpmInfo.showEcpm != null) {
                mediationAdEcpmInfo.showEcpm.ecpm
                val adnName = "adn名称:" + mediationAdEcpmInfo.showEcpm.sdkName + ",代码为id:" + mediationAdEcpmInfo.showEcpm.slotId
            }
        }
    }

    override fun onAdVideoBarClick() {
    }

    override fun onAdClose() {
        // The manager destroyed here belongs to fullScreenAd, while onAdShow reads from ad; the
        // caller supplies both.
        fullScreenAd.mediationManager.destroy()
        callback.onSuccess()
        val oaidData = MMKVUtil.get("is_oaid_data", "") as String
        // An empty stored value is the default when the key is missing, and it skips the upload.
        // The coroutine gets a fresh IO scope that is not bound to the activity, so it can outlive
        // this screen.
        if (oaidData.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                uploadData(oaidData)
            }
        }
    }

    override fun onVideoComplete() {

    }

    override fun onSkippedVideo() {

    }
}
