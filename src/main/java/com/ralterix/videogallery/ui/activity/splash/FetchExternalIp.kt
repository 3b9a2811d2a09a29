/*
 * Reads defaultLazy.value and asks it for the external IP, suspending until it answers.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.ralterix.videogallery.net.defaultLazy

internal suspend fun SplashViewModel.fetchExternalIp() = defaultLazy.value.getExternalIp()
