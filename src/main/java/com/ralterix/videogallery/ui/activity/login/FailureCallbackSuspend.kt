/*
 * Runs the given invalidateData callback right away and returns its result.
 */
package com.ralterix.videogallery.ui.activity.login

internal suspend fun failureCallbackSuspend(invalidateData: () -> Unit) = invalidateData()
