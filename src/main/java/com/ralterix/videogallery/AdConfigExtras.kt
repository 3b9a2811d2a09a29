package com.ralterix.videogallery

/** Extra ad settings handed to the ad SDK in AdConfig; this app has none. */
object AdConfigExtras
