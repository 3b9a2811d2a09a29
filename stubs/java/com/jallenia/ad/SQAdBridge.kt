/* Stand-in for the maker's ad SDK (com.jallenia.ad): every ad fills at once and delivers its show, reward and close
   callbacks on the main thread; feed and splash ads are a plain placeholder view. */
package com.jallenia.ad

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.listener.FeedAdListener

class SQAdBridge(activity: FragmentActivity) {
    private val main = Handler(Looper.getMainLooper())

    fun prepareVideo(activity: FragmentActivity) {
    }

    fun startRewardVideo(
        activity: FragmentActivity,
        onShow: () -> Unit,
        onInvalid: () -> Unit,
        onReward: () -> Unit,
        isFromVideoAdYidan: Boolean
    ) {
        main.post {
            onShow()
            onReward()
        }
    }

    fun startFeed(
        activity: FragmentActivity,
        group: ViewGroup,
        listener: FeedAdListener,
        from: String,
        isVipAd: Boolean,
        isShowSingle: Boolean
    ) {
        main.post {
            val view = placeholder(activity)
            group.addView(view)
            listener.onSingleLoaded(TTFeedAd(view))
        }
    }

    /** The splash ad: a placeholder in container, closed on the next main-thread turn. */
    fun startSplash(container: ViewGroup, onClose: () -> Unit) {
        val view = placeholder(container.context)
        container.addView(view)
        main.post {
            container.removeView(view)
            onClose()
        }
    }

    fun startInterstitial(
        thisActivity: FragmentActivity,
        onAdLoad: () -> Unit = {},
        onAdShow: () -> Unit = {},
        onAdDismissed: () -> Unit = {}
    ) {
        main.post {
            onAdLoad()
            onAdShow()
            onAdDismissed()
        }
    }

    private fun placeholder(context: Context) = TextView(context).apply {
        text = "AD"
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.DKGRAY)
    }
}
