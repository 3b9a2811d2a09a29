/*
 * Thin wrappers over android.util.Log: d takes the caller's tag, and e always logs under
 * "Startover".
 */
package com.jallenia.startover_lib.util

import android.util.Log

object LogUtil {
    private const val TAG = "Startover"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
