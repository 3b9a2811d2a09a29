package com.ralterix.videogallery.ui.activity.search;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks;

public final class SearchViewModel extends BaseViewModel {

    public final MutableLiveData resultData = new MutableLiveData<>();

    public final MutableLiveData errorData = new MutableLiveData<>();

    /**
     * Bits of i select defaults: 1 page "1", 2 pageSize "30", 64 keyword null, 128 sortType "id",
     * 256 sortBy "desc", 512 and 1024 the default callbacks.
     */
    public static void searchMovies$default(SearchViewModel searchViewModel, String str, String str2, String str3, kotlin.jvm.functions.O8u3007oO8u300788 onSuccess, kotlin.jvm.functions.O8u3007oO8u300788 onError, int i) {
        String str4 = (i & 1) != 0 ? "1" : str;
        String str5 = (i & 2) != 0 ? "30" : str2;
        String str6 = (i & 64) != 0 ? null : str3;
        // sortType and sortBy can come only from bits 128 and 256; without them both are null.
        String sortType = (i & 128) != 0 ? "id" : null;
        String sortBy = (i & 256) != 0 ? "desc" : null;
        kotlin.jvm.functions.O8u3007oO8u300788 successCallback = (i & 512) != 0 ? DefaultCallbacks.SEARCH_ON_SUCCESS : onSuccess;
        kotlin.jvm.functions.O8u3007oO8u300788 errorCallback = (i & 1024) != 0 ? DefaultCallbacks.SEARCH_ON_ERROR : onError;
        kotlin.collections.builders.u3007O8.〇oO00O(str4, "page");
        kotlin.collections.builders.u3007O8.〇oO00O(str5, "pageSize");
        kotlin.collections.builders.u3007O8.〇oO00O(sortType, "sortType");
        kotlin.collections.builders.u3007O8.〇oO00O(sortBy, "sortBy");
        searchViewModel.launchRequest(new SearchRequestCoroutine(str4, str5, null, null, null, null, str6, sortType, sortBy, null), new SearchResultHandler(successCallback, searchViewModel, errorCallback, null), new ErrorHandler(errorCallback, null));
    }
}
