/*
 * Sends a page-load request built from the ad settings, the token and the reference's String
 * element, then ignores the result and any failure.
 */
package com.ralterix.videogallery.ui.activity

import com.ralterix.videogallery.net.main
import com.ralterix.videogallery.pangle.AdSettings
import kotlin.jvm.internal.Ref

suspend fun loadPage(token: String, element: Ref.ObjectRef<*>) {
    runCatching {
        main.loadPage(
            AdSettings.appId, AdSettings.unitId,
            AdSettings.adSlot, AdSettings.adType, token, element.element as String)
    }.onSuccess {
        it.code
    }.onFailure { }
}
