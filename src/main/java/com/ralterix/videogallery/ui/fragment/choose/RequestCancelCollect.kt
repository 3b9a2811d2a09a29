/*
 * Sends a cancel-collect call through io with idStr as the single map entry under the key idStr
 * and returns the raw response.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.io

suspend fun requestCancelCollect(idStr: String): BaseResponse<Any> {
    val filterParams: HashMap<String, String> = HashMap<String, String>()
    filterParams.put("idStr", idStr)
    val response = io.cancelCollect(filterParams)
    return response
}
