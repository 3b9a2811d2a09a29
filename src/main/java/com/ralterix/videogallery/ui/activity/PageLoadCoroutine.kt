package com.ralterix.videogallery.ui.activity

import com.ralterix.videogallery.net.main
import com.ralterix.videogallery.pangle.AdConfig2
import kotlin.jvm.internal.Ref

suspend fun pageLoadCoroutine(token: String, element: Ref.ObjectRef<*>) {
    // Any exception, including a non-String element, is caught and dropped here, so the caller
    // never sees it.
    runCatching {
        main.loadPage(
            AdConfig2.appId, AdConfig2.unitId,
            AdConfig2.adSlot, AdConfig2.adType, token, element.element as String)
    }.onSuccess {
        it.code
    }.onFailure { }
}
