package com.jallenia.startover_lib.base

/** Callbacks every ad listener of the startover library shares; all optional. */
interface SQICommonAdListener {
    fun onAdPeekFromPool() {}

    fun onBeforeAdRequest(count: Int) {}

    fun onRequestExceedLimit(count: Int) {}
}
