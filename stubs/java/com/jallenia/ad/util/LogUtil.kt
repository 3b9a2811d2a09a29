// Stand-in for the ad SDK's LogUtil (com.jallenia.ad.util, not served): writes to android.util.Log.
package com.jallenia.ad.util

import android.util.Log

object LogUtil {

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
