/* Stand-in for the maker's ad SDK (com.jallenia.ad): feed ad callbacks. */
package com.jallenia.ad.listener

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

interface FeedAdListener {
    fun onLocalSingleLoaded(view: View) {}

    fun onSingleLoaded(ad: TTFeedAd) {}
}
