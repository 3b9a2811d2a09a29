package com.jallenia.startover_lib

/** Told the device OAID (null or empty when there is none). */
interface OaidCallback {
    fun handleOaid(oaid: String?)
}
