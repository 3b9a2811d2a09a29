/*
 * Holds the favourites list in collectData and sends the uncollect request, each through
 * BaseViewModel.launchRequest with a request block, a result handler and an error handler.
 */
package com.ralterix.videogallery.ui.activity.collect

import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.CollectResp
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io

/** The signed-in user's favourites on the server. */
class CollectViewModel : BaseViewModel() {
    val collectData = MutableLiveData<CollectResp>()

    fun loadCollectList() {
        // Only a success updates collectData; a failure result or a thrown error leaves the last
        // list in place, so observers get nothing new.
        launchRequest({ executeRequest { io.getCollectList(HashMap()) } }, {
            if (it is ResultSuccess) collectData.value = it.data
        }, {})
    }

    /** Cancels the favourites of [idStr] (comma separated ids); [ok] or [fail] follows the answer. */
    fun collectDl(idStr: String, ok: () -> Unit, fail: () -> Unit) {
        launchRequest({ executeRequest { io.cancelCollect(hashMapOf("idStr" to idStr)) } }, {
            // A failure result shows the server's message before fail runs, and a thrown error
            // runs fail with no toast.
            if (it is ResultSuccess) ok() else {
                if (it is ResultFailure) ToastUtils.show(it.errorMsg)
                fail()
            }
        }, { fail() })
    }
}
