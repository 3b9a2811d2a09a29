package com.ralterix.videogallery.utils

/**
 * The build flavour: "people", "bt", "national", "happy" or "latest". It is read from the system
 * property `videogallery.flavour` (empty by default, which is none of the five); a test sets it
 * directly.
 */
var appFlavour: String = System.getProperty("videogallery.flavour", "")

fun isPeopleFilm() = appFlavour == "people"

fun isBtFilm() = appFlavour == "bt"

fun isNationalFilm() = appFlavour == "national"

fun isHappyFilm() = appFlavour == "happy"

fun isLatestFilm() = appFlavour == "latest"
