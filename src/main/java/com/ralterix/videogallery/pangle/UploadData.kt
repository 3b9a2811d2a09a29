/*
 * Uploads the OAID with the AdSettings app id, secret and token. runCatching swallows every thrown
 * failure, so callers never see an exception.
 */
package com.ralterix.videogallery.pangle

import com.ralterix.videogallery.net.getMain

suspend fun uploadData(oaidData: String){
    runCatching {
        getMain().postOaidData(
            oaid = oaidData,
            appId = AdSettings.appId,  // 使用 AdSettings 获取值
            appSecret = AdSettings.appSecret,
            token = AdSettings.appToken
        )
    }.onSuccess {
        it.code
    }
}
