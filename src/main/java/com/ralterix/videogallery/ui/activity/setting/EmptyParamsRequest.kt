/*
 * Suspending call that passes a new, empty String-to-String HashMap to fetchParams.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.io
import java.util.HashMap

suspend fun EmptyParamsRequest() = io.fetchParams(HashMap<String, String>())
