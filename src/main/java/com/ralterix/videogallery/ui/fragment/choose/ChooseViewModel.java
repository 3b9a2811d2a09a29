package com.ralterix.videogallery.ui.fragment.choose;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks;

public final class ChooseViewModel extends BaseViewModel {
    public final MutableLiveData liveData = new MutableLiveData();

    // Fills in the defaults for every argument whose bit is set in i, then starts the request.
    public static void fetchChannels$default(ChooseViewModel chooseViewModel, String page, String pageSize, String firstFilter, String secondFilter, String thirdFilter, String fourthFilter, String orderBy, kotlin.jvm.functions.O8u3007oO8u300788 onSuccess, kotlin.jvm.functions.O8u3007oO8u300788 onError, int i) {
        // Bit n of i selects the default for the n-th argument. For example, i = 3 sets bits 1 and
        // 2, so page becomes "1", pageSize becomes "30", and the other arguments stay as passed.
        if ((i & 1) != 0) {
            page = "1";
        }
        if ((i & 2) != 0) {
            pageSize = "30";
        }
        if ((i & 4) != 0) {
            firstFilter = null;
        }
        if ((i & 8) != 0) {
            secondFilter = null;
        }
        if ((i & 16) != 0) {
            thirdFilter = null;
        }
        if ((i & 32) != 0) {
            fourthFilter = null;
        }
        if ((i & 128) != 0) {
            orderBy = "id";
        }
        String sortBy = null;
        if ((i & 256) != 0) {
            sortBy = "desc";
        }
        // The two callbacks get the shared defaults from DefaultCallbacks only when their bits
        // (512, 1024) are set.
        if ((i & 512) != 0) {
            onSuccess = DefaultCallbacks.defaultSuccess;
        }
        if ((i & 1024) != 0) {
            onError = DefaultCallbacks.defaultError;
        }
        kotlin.collections.builders.u3007O8.〇oO00O(page, "page");
        kotlin.collections.builders.u3007O8.〇oO00O(pageSize, "pageSize");
        kotlin.collections.builders.u3007O8.〇oO00O(sortBy, "sortBy");
        chooseViewModel.launchRequest(new ChooseRequest(page, pageSize, firstFilter, secondFilter, thirdFilter, fourthFilter, null, orderBy, sortBy, null), new ChooseLoadSuccess(onSuccess, chooseViewModel, onError, null), new ChooseLoadError(onError, null));
    }
}
