package com.ralterix.videogallery.ui.activity.setting

import com.hjq.toast.Oo
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess

suspend fun SendResultHandler(
    it: NetResult,
    reset: () -> Unit
) {
    // A success runs reset before the success toast; a failure only shows its errorMsg.
    when(it){
        is ResultSuccess -> {
                reset()
                Oo.`〇0o`("发送成功")
        }
        is ResultFailure -> {
            Oo.`〇0o`(it.errorMsg)
        }
    }
}
