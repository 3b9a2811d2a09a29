/*
 * Handles a user-info request result. On ResultSuccess it stores the data in the view model's
 * resultData and then runs onSuccess; any other result only runs onFailure and leaves resultData
 * untouched.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.UserInfoResp

class UserInfoResultSuspend(
    private val model: PersonalViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : suspend (NetResult<UserInfoResp>) -> Unit {
    override suspend operator fun invoke(result: NetResult<UserInfoResp>) {
        if (result is ResultSuccess) { model.resultData.value = result.data; onSuccess() }
        else onFailure()
    }
}
