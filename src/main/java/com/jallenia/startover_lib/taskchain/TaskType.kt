package com.jallenia.startover_lib.taskchain

/**
 * Steps of the start task chain: interstitial ads run inside TaskChain, custom steps in the
 * listener.
 */
enum class TaskType {
    INTERSTITIAL_1,
    INTERSTITIAL_2,
    INTERSTITIAL_3,
    CUSTOM_1,
}
