package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.executeRequest

suspend fun SubmitProfile(
    sexual: String?,
    bird: String?,
    area_code: String?
): Any = executeRequest {
    UpdateProfileRequest(
        sexual,bird,area_code
    )
}
