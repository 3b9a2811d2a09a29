package com.ralterix.videogallery.ui.activity.detail;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;

public final class DetailViewModel extends BaseViewModel {
    public final MutableLiveData detailResult = new MutableLiveData<>();

    /**
     * 取消收藏
     */
    public final void cancelCollect(String idStr, kotlin.jvm.functions.O8u3007oO8u300788 onSuccess,
            kotlin.jvm.functions.O8u3007oO8u300788 onFailure) {
        // onFailure is passed to the success handler as well as to the failure handler. idStr is
        // passed to the success handler too.
        launchRequest(new CancelCollectRequest(idStr, null), new CancelCollectSuccess(onSuccess, idStr, onFailure, null),
                new CancelCollectFailure(onFailure, null));
    }

    /**
     * 收藏影视
     */
    public final void collectMovie(String id, kotlin.jvm.functions.O8u3007oO8u300788 onSuccess,
            kotlin.jvm.functions.O8u3007oO8u300788 onFailure) {
        // This has the same shape as cancelCollect, with id passed to both the request and the
        // success handler.
        launchRequest(new CollectRequest(id, null), new CollectSuccess(onSuccess, id, onFailure, null),
                new CollectFailure(onFailure, null));
    }
}
