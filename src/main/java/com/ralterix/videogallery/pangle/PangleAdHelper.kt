package com.ralterix.videogallery.pangle

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jallenia.ad.util.MMKVUtil

/**
 * Express (template) ads of a given pixel size for the screens' ad slots. Nothing loads when ads
 * are off, in debug, offline, or for a stored is_black_people, as with the other loaders.
 */
class PangleAdHelper {
    interface AdLoadCallback {
        fun onSuccess(nativeExpressViews: List<TTNativeExpressAd>)
        fun onFailure(code: Int, message: String)
    }

    fun loadBanner(width: Int, height: Int, activity: Activity, callback: AdLoadCallback) {
        if (!AdSettings.adEnabled || AdSettings.isDebug == true || !AdSettings.isOnline
            || MMKVUtil.get("is_black_people", false) as Boolean
        ) {
            callback.onFailure(-1, "close")
            return
        }
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_BANNER_CODE_ID")
            .setExpressViewAcceptedSize(width.toFloat(), height.toFloat())
            .setAdCount(1)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) = callback.onFailure(code, message)
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) = callback.onSuccess(ads)
            })
    }

    /**
     * Hands the rendered view of the first ad to onAdLoaded, for the caller to place.
     */
    fun loadAd(screenWidth: Int, compatibleHeight: Int, activity: Activity, onAdLoaded: (View) -> Unit) {
        loadAndRender(screenWidth, compatibleHeight, activity, { _, view -> onAdLoaded(view) }, {})
    }

    /**
     * Shows the first ad as a pop-up over activity; onClose runs when it is dismissed.
     */
    fun loadExpressAd(width: Int, height: Int, activity: Activity, onClose: () -> Unit) {
        loadAndRender(width, height, activity, { ad, _ -> ad.showInteractionExpressAd(activity) }, onClose)
    }

    private fun loadAndRender(
        width: Int, height: Int, activity: Activity,
        onRendered: (TTNativeExpressAd, View) -> Unit, onDismiss: () -> Unit
    ) {
        loadBanner(width, height, activity, object : AdLoadCallback {
            override fun onSuccess(nativeExpressViews: List<TTNativeExpressAd>) {
                val ad = nativeExpressViews.firstOrNull() ?: return
                ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {}
                    override fun onAdShow(view: View, type: Int) {}
                    override fun onRenderFail(view: View, msg: String, code: Int) {}
                    override fun onRenderSuccess(view: View, width: Float, height: Float) = onRendered(ad, view)
                    override fun onAdDismiss() = onDismiss()
                })
                ad.render()
            }

            override fun onFailure(code: Int, message: String) {}
        })
    }

    /**
     * Releases the express ads in the list; other items are left alone.
     */
    fun destroy(ads: List<*>?) {
        ads?.forEach { (it as? TTNativeExpressAd)?.destroy() }
    }

    fun destroyAds(ads: List<*>?) = destroy(ads)

    fun destroyAd(ads: List<*>?) = destroy(ads)
}
