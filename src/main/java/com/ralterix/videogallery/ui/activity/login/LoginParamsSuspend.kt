package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.io

/**
 * Takes no input: the signed-in user's collected movies, which the login flows read as CollectResp.
 */
suspend fun fetchCollectList() =
    io.getCollectList(HashMap())
