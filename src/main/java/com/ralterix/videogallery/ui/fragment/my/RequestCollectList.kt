package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.net.io

/**
 * The signed-in user's collect list (collect/list), asked for with no parameters.
 */
suspend fun requestCollectList() = io
    .getCollectList(HashMap<String, String>())
