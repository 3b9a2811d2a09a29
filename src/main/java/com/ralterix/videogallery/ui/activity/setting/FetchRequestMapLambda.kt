/*
 * Calls io.submitParams with a freshly built, empty string map and returns whatever it yields.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.io

/**
 * 以空参数调用接口
 */
class FetchRequestMapLambda {
    suspend operator fun invoke(): Any? {
        val params = HashMap<String, String>()
        return io.submitParams(params)
    }
}
