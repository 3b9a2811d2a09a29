package com.jallenia.startover_lib.listener

/**
 * The splash screen's side of AdInit: asked to show the privacy dialog, told when to start over
 * to the app and when the ad SDK and Umeng are set up.
 */
interface AdInitListener {
    fun showYinSi()

    fun startover()

    fun adInitCallBack()

    fun uMengInitCallBack()
}
