/*
 * Runs fetchTeenageTime inside executeRequest and returns its wrapped result.
 */
package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.net.executeRequest

suspend fun requestTeenageTime() = executeRequest {
    fetchTeenageTime()
}
