/*
 * Holds the search screen's requests and their LiveData: resultData for search results and
 * keywordData for hot keywords. Each method builds a request object and passes it to
 * BaseViewModel.launchRequest along with a result handler and an error handler.
 */
package com.ralterix.videogallery.ui.activity.search;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends BaseViewModel {

    public final MutableLiveData resultData = new MutableLiveData<>();

    public final MutableLiveData keywordData = new MutableLiveData<>();

    /**
     * Bits 1, 2 and 64 default page to "1", pageSize to "30" and title to null; bits 512 and 1024
     * swap in the default callbacks. Sort type and order have no argument, so without bits 128 and
     * 256 they stay null and the null checks below throw; both masks shown here set them.
     */
    public static void searchMovies$default(SearchViewModel searchViewModel, String str, String str2, String str3, Function0 onSuccess, Function0 onError, int i) {
        String str4 = (i & 1) != 0 ? "1" : str;
        String str5 = (i & 2) != 0 ? "30" : str2;
        String str6 = (i & 64) != 0 ? null : str3;
        String sortType = (i & 128) != 0 ? "id" : null;
        String sortBy = (i & 256) != 0 ? "desc" : null;
        Function0 successCallback = (i & 512) != 0 ? DefaultCallbacks.SEARCH_ON_SUCCESS : onSuccess;
        Function0 errorCallback = (i & 1024) != 0 ? DefaultCallbacks.SEARCH_ON_ERROR : onError;
        Intrinsics.checkNotNullParameter(str4, "page");
        Intrinsics.checkNotNullParameter(str5, "pageSize");
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        // The error callback goes both to the result handler and to ErrorHandler, so it serves for
        // a failed request as well as for the result handler.
        searchViewModel.launchRequest(new SearchRequestCoroutine(str4, str5, null, null, null, null, str6, sortType, sortBy), new SearchResultHandler(successCallback, searchViewModel, errorCallback), new ErrorHandler(errorCallback));
    }

    /**
     * Searches title, sorted by id descending.
     */
    public final void searchMovies(String page, String pageSize, String title, Function0<Unit> onSuccess, Function0<Unit> onError) {
        // Mask 384 is 256+128, so only the sort defaults apply and every other value comes from
        // the arguments.
        searchMovies$default(this, page, pageSize, title, onSuccess, onError, 384);
    }

    /**
     * Loads the hot keywords into keywordData; limit null asks for the server's default count.
     */
    public final void loadSearchKeywords(String limit, Function0<Unit> onSuccess, Function0<Unit> onFinished) {
        // onFinished is given both to the result handler and to ErrorHandler.
        launchRequest(new SearchKeywordFetcher(limit), new KeywordsResultHandler(onSuccess, this, onFinished), new ErrorHandler(onFinished));
    }
}
