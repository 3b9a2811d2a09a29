/*
 * Wraps the user-info network call as a suspend function: it sends an empty parameter map through
 * io.getUserInfo and returns the response unchanged.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.ralterix.videogallery.net.io

class FetchUserInfoSuspend : suspend () -> BaseResponse<UserInfoResp> {
    override suspend operator fun invoke(): BaseResponse<UserInfoResp> {
        return io.getUserInfo(hashMapOf())
    }
}
