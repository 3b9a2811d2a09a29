/* Stand-in for the maker's ad SDK (com.jallenia.ad, not served by any registry): the ad settings the app hands it. */
package com.jallenia.ad.config

data class AdConfig(
    val appId: String,
    val appName: String,
    val channel: String,
    val version: String,
    val appClient: String,
    val isAgree: Boolean,
    val adCallback: Any?,
    val projectId: String,
    val mode: Int = 0,
    val splashAdConfig: SplashAdConfig? = null,
    val rewardVideoAdConfig: RewardVideoAdConfig? = null,
    val interstitialAdConfig: InterstitialAdConfig? = null,
    val feedAdConfig: FeedAdConfig? = null,
    val fullAdConfig: FullAdConfig? = null,
    val extraJson: String = "{}",
    val extraConfig: Any? = null,
)

/** Splash slot; the hot-start and cold-start screens are the app's own activities. */
data class SplashAdConfig(
    val codeId: String,
    val serverId: Int,
    val hotStartLimit: Int,
    val hotStartInterval: Int,
    val hotSplashActivity: Class<*>,
    val coldSplashActivity: Class<*>,
    val timeoutMillis: Long,
)

data class RewardVideoAdConfig(val codeId: String, val serverId: Int, val orientation: Int)

data class InterstitialAdConfig(val codeId: String, val serverId: Int, val orientation: Int)

data class FeedAdConfig(val codeId: String, val serverId: Int, val orientation: Int)

data class FullAdConfig(val codeId: String, val serverId: Int, val orientation: Int)
