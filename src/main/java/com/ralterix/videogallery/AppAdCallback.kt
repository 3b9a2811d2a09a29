package com.ralterix.videogallery

/**
 * The app-wide callback handed to the ad SDK in App's AdConfig; the SDK stand-in reports no events
 * to it.
 */
class AppAdCallback
