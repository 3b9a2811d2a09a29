/*
 * Asks the getIo service for defaults, passing an empty parameter map.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.ralterix.videogallery.net.getIo

internal suspend fun SplashViewModel.fetchDefaults() = getIo().getDefaults(HashMap<String, String>())
