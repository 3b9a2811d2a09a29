package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.executeRequest

/**
 * Uses the lambda form of executeRequest instead of an action object.
 */
suspend fun initRequestSuspend() = executeRequest { loginParamsSuspend() }
