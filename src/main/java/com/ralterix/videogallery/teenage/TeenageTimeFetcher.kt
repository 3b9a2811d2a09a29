/*
 * Requests the current time from a remote endpoint, passing an empty parameter map.
 */
package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.net.io

suspend fun fetchTeenageTime() =
    io.requestUrl("https://report-api.example/currentTime", hashMapOf())
