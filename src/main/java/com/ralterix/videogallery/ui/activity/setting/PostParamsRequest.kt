/*
 * Suspending call that passes a new, empty HashMap to postParams.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.io

suspend fun PostParamsRequest() = io.postParams(HashMap())
