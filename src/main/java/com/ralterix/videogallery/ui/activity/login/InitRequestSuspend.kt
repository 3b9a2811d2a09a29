/*
 * Suspend function object that fetches the collect list through executeRequest and returns the
 * NetResult of CollectResp.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.bean.CollectResp
import com.ralterix.videogallery.net.executeRequest

class InitRequestSuspend : suspend () -> NetResult<CollectResp> {
    override suspend fun invoke() = executeRequest { fetchCollectList() }
}
