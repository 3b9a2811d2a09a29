package com.ralterix.videogallery.ui.fragment.main;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.ui.fragment.choose.ChooseRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds three LiveData holders. Every load goes through launchRequest with a request object, a
 * success handler and a failure handler.
 */
public final class MainViewModel extends BaseViewModel {

    /**
     * Each defaultsMask bit picks a default: 1 gives page "1", 2 gives pageSize "30", 4 gives a
     * null filter, 128 gives sortType "id", 256 gives sortBy "desc", and 512 and 1024 give the
     * default callbacks. For example, mask 1923 (1+2+128+256+512+1024) uses every default except
     * the filter.
     */
    public static void loadMovies$default(MainViewModel mainViewModel, String pageArg, String filterArg, String sortTypeArg, Function0<Unit> successArg, Function0<Unit> errorArg, int defaultsMask) {
        Function0<Unit> successCallback;
        Function0<Unit> errorCallback;
        if ((defaultsMask & 1) != 0) {
            pageArg = "1";
        }
        String page = pageArg;
        // pageSize and sortBy take no caller value, so they stay null unless bits 2 and 256 are
        // set.
        String pageSize = null;
        if ((defaultsMask & 2) != 0) {
            pageSize = "30";
        }
        String filter = (defaultsMask & 4) != 0 ? null : filterArg;
        String sortType = sortTypeArg;
        String sortBy = null;
        if ((defaultsMask & 128) != 0) {
            sortType = "id";
        }
        if ((defaultsMask & 256) != 0) {
            sortBy = "desc";
        }
        if ((defaultsMask & 512) != 0) {
            successCallback = com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks.ON_MOVIES_SUCCESS;
        } else {
            successCallback = successArg;
        }
        if ((defaultsMask & 1024) != 0) {
            errorCallback = com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks.ON_MOVIES_ERROR;
        } else {
            errorCallback = errorArg;
        }
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        // The four extra MovieListRequest slots are always null here. errorCallback goes to both
        // the success handler and the failure handler.
        mainViewModel.launchRequest(new ChooseRequest(page, pageSize, filter, null, null, null, null, sortType, sortBy), new MovieListSuccess(successCallback, mainViewModel, errorCallback), new LoadErrorHandler(errorCallback));
    }

    /**
     * One page (30 movies, newest first) of a video type, sorted by sortType.
     */
    public final void loadMovies(String page, String videoTypeId, String sortType, Function0<Unit> onSuccess, Function0<Unit> onError) {
        loadMovies$default(this, page, videoTypeId, sortType, onSuccess, onError, 2 | 256);
    }

    /**
     * The hot groups of the selected page, published to listLiveData as a HotMovieResp.
     */
    public final void loadHotMovies(Function0<Unit> onSuccess, Function0<Unit> onError) {
        launchRequest(new HotMovieRequest(), new MovieListSuccess(onSuccess, this, onError), new LoadErrorHandler(onError));
    }

    /**
     * The error callback is always ON_CATEGORY_ERROR, and callers cannot supply their own.
     */
    public static void loadCategory$default(MainViewModel mainViewModel, String query, kotlin.jvm.functions.oo0u3007OOu3007O8 successCallback) {
        com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks errorCallback;
        errorCallback = com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks.ON_CATEGORY_ERROR;
        mainViewModel.launchRequest(new FetchWithQuery(query, null), new ApiCallbackDispatcher(successCallback, errorCallback, null), new ErrorCallbackLambda(errorCallback, null));
    }

    public final MutableLiveData listLiveData = new MutableLiveData();
    public final MutableLiveData tabLiveData = new MutableLiveData();
    public final MutableLiveData detailLiveData = new MutableLiveData();

    public final void loadTab(String tabId, HomeDataConsumer homeDataConsumer, LoadFailureHandler loadFailureHandler) {
        kotlin.collections.builders.u3007O8.〇oO00O(tabId, "tabId");
        // loadFailureHandler is given to both TabSuccess and TabFailure.
        launchRequest(new TabRequest(tabId, null), new TabSuccess(homeDataConsumer, loadFailureHandler, null), new TabFailure(loadFailureHandler, null));
    }

    public final void loadTabData(String tabId, kotlin.jvm.functions.oo0u3007OOu3007O8 successCallback, kotlin.jvm.functions.O8u3007oO8u300788 errorCallback) {
        kotlin.collections.builders.u3007O8.〇oO00O(tabId, "tabId");
        launchRequest(new TabDataRequest(tabId, null), new TabDataSuccess(successCallback, errorCallback, null), new TabDataFailure(errorCallback, null));
    }

    public final void loadFeed(String query, kotlin.jvm.functions.oo0u3007OOu3007O8 successCallback, kotlin.jvm.functions.O8u3007oO8u300788 errorCallback) {
        launchRequest(new FeedRequest(query, null), new FeedSuccess(successCallback, errorCallback, null), new FeedFailure(errorCallback, null));
    }
}
