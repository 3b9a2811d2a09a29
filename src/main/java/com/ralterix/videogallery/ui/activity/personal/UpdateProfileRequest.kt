/*
 * Builds the io.updateProfile parameter map from the three optional profile fields and sends it.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.ralterix.videogallery.net.io

suspend fun UpdateProfileRequest(
    sexual: String?,
    bird: String?,
    area_code: String?
): BaseResponse<UserInfoResp> = io.updateProfile(HashMap<String, String>().apply {
    // A null argument leaves its key out of the map entirely; it is never sent as an empty value.
    sexual?.let { put("gender", it) }
    bird?.let { put("birthday", it) }
    area_code?.let { put("area_codes", it) }
})
