package com.jallenia.startover_lib

import android.content.Context
import com.jallenia.ad.config.AdConfig

/**
 * What the host app tells the startover library: consent, channel, keys and the ad settings.
 */
interface StartoverConfigInterface {
    fun isAgree(): Boolean

    fun getChannel(): String

    fun getReChannel(): String

    fun getUmengAppKey(): String

    fun getVersion(): String

    fun getAppClient(): String

    fun getProjectId(): String

    fun getAdConfig(context: Context): AdConfig
}
