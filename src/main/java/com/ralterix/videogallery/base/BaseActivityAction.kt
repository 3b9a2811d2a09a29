package com.ralterix.videogallery.base

import android.os.Handler
import android.os.Looper

/**
 * Lazy factories of BaseActivity: mode 0 makes the main-thread Handler that hands each message to
 * handleMessage; mode 1 backs a lazy value that is never read.
 */
class BaseActivityAction(private val activity: BaseActivity<*, *>, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> Handler(Looper.getMainLooper()) { activity.handleMessage(it); true }
        else -> Unit
    }
}
