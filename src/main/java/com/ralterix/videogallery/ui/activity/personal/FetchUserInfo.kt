/*
 * Requests the current user's info through io.getUserInfo with an empty parameter map.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.io

suspend fun FetchUserInfo() = io.getUserInfo(HashMap())
