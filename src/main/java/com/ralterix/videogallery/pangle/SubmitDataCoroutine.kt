package com.ralterix.videogallery.pangle

import com.ralterix.videogallery.net.getMain

suspend fun submitData(oaidData: String){
    // runCatching catches any exception, so a failed upload never reaches the caller and is not
    // retried.
    runCatching {
        getMain().postOaidData(
            oaid = oaidData,
            appId = AdConfig2.appId,  // 使用 AdConfig2 获取值
            appSecret = AdConfig2.appSecret,
            token = AdConfig2.appToken
        )
    }.onSuccess {
        it.code
    }
}
