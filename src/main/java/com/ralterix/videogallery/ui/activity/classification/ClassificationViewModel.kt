package com.ralterix.videogallery.ui.activity.classification

import androidx.lifecycle.MutableLiveData
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest

/** The classification screen's movie list: one page of a video type, filtered by type, area and year. */
class ClassificationViewModel : BaseViewModel() {
    /** The last page that came back, a MovieResp. */
    val videoListData = MutableLiveData<Any?>()

    fun videoList(
        page: String, pageSize: String, videoTypeId: String, regionId: String, yearId: String,
        tabId: String, sort: String, order: String, success: () -> Unit, failure: () -> Unit
    ) {
        launchRequest({
            executeRequest { MovieListFetcher(page, pageSize, videoTypeId, tabId, regionId, yearId, null, sort, order).fetch() }
        }, {
            if (it is ResultSuccess) {
                videoListData.value = it.data
                success()
            } else failure()
        }, { failure() })
    }
}
