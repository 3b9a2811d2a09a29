/*
 * Suspend function object that wraps UpdateProfileRequest in executeRequest, so a caller can hold
 * the three profile fields and send them later.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.ralterix.videogallery.net.executeRequest

class SubmitProfile(
    private val sexual: String?,
    private val bird: String?,
    private val area_code: String?
) : suspend () -> NetResult<UserInfoResp> {
    override suspend fun invoke() = executeRequest {
    UpdateProfileRequest(
        sexual,bird,area_code
    )
}
}
