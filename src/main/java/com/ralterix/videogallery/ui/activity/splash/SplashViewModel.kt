package com.ralterix.videogallery.ui.activity.splash

import com.ralterix.videogallery.base.BaseViewModel

/**
 * The splash screens' view model: the login request runs in it (launchRequest); the config calls
 * are its extensions.
 */
class SplashViewModel : BaseViewModel()
