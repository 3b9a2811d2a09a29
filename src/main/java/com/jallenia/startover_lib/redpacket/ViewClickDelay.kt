package com.jallenia.startover_lib.redpacket

import android.view.View

/** The last clicked view and when, shared by every clickDelay listener. */
object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0
}

/**
 * @Description : 快速连续点击View时的防抖动处理
 * @receiver 需要进行防抖动处理的View
 * @param delayMillis 防抖动的间隔时间，默认是2000毫秒
 * @param clickAction 点击后的执行动作
 */
fun View.clickDelay(delayMillis: Long = 2000L,clickAction:(View)->Unit){
    // 设置点击监听器
    setOnClickListener {
        val viewHash = this.hashCode()
        // Only the most recently clicked view is remembered, and it is shared by every view. A
        // click on a different view always runs at once and restarts the timer, so alternating
        // between two views is never throttled.
        if (viewHash != ViewClickDelay.hash) {
            // 如果当前点击事件不是上一次点击的View
            ViewClickDelay.hash = viewHash
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction(it)
        } else {
            // 连续点击同一个View，进行防抖动处理
            if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayMillis) {
                // 如果当前时间距离上次点击事件的时间超过了防抖动的间隔时间，则执行点击操作
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction(it)
            }
        }
    }
}
