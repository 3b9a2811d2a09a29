package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.CollectResp
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import org.greenrobot.eventbus.EventBus

/** The first step of SettingViewModel.launchTask: the ids of the user's collected movies. */
class CollectIdsRequest : suspend () -> NetResult<CollectResp> {
    override suspend fun invoke() = executeRequest { io.getCollectList(hashMapOf()) }
}

/** Tells the lists that these ids are (isCollect) or are no longer collected, then runs onComplete. */
class CollectIdsResultHandler(private val isCollect: Boolean, private val onComplete: () -> Unit) :
    suspend (NetResult<CollectResp>) -> Unit {
    override suspend fun invoke(result: NetResult<CollectResp>) {
        if (result is ResultSuccess) {
            EventBus.getDefault().post(CollectEvent(isCollect, ArrayList(result.data.list.map { it.id })))
        }
        onComplete()
    }
}

class CompleteOnError(private val onComplete: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = onComplete()
}

/**
 * The account request after launchTask's first step: mode 0 logs out (a new visitor account: the
 * visitor login names no user's token, which would answer that user), any other mode cancels the
 * account. The returned account is saved before onSuccess runs.
 */
class AccountRequestAction(
    private val model: SettingViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        model.launchRequest(
            { executeRequest { if (mode == 0) io.login(hashMapOf("token" to "")) else io.logout(hashMapOf()) } },
            { LogoutResultHandler(onSuccess, model, onFailure)(it) },
            { NetworkErrorHandler(it); onFailure() })
    }
}
