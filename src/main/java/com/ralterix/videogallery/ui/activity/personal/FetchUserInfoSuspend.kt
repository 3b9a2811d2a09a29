package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.io

class FetchUserInfoSuspend : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // Sends an empty parameter map and returns the response untyped.
        return io.getUserInfo(hashMapOf())
    }
}
