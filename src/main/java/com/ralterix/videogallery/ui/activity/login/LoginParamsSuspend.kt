package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.io

/**
 * Takes no input. The request argument is built from Unit on every call.
 */
suspend fun loginParamsSuspend() =
    io.login(com.bytedance.pangle.e.O8u3007oO8u300788.Oo(Unit))
