package com.jallenia.startover_lib.redpacket

/** The last clicked view and when, shared by every clickDelay listener. */
object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0
}
