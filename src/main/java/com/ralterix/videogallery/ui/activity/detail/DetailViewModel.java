/*
 * View model for the detail screen whose collect and cancel calls each hand a request object, a
 * success wrapper and a failure wrapper to BaseViewModel.launchRequest.
 */
package com.ralterix.videogallery.ui.activity.detail;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;

public final class DetailViewModel extends BaseViewModel {
    public final MutableLiveData detailResult = new MutableLiveData<>();

    /**
     * 取消收藏
     */
    public final void cancelCollect(String idStr, kotlin.jvm.functions.Function0 onSuccess,
            kotlin.jvm.functions.Function0 onFailure) {
        // The caller's onFailure goes to both the success wrapper and the failure wrapper, and the
        // id goes to both the request and the success wrapper.
        launchRequest(new CancelCollectRequest(idStr), new CancelCollectSuccess(onSuccess, idStr, onFailure),
                new CancelCollectFailure(onFailure));
    }

    /**
     * 收藏影视
     */
    public final void collectMovie(String id, kotlin.jvm.functions.Function0 onSuccess,
            kotlin.jvm.functions.Function0 onFailure) {
        launchRequest(new CollectRequest(id), new CollectSuccess(onSuccess, id, onFailure),
                new CollectFailure(onFailure));
    }
}
