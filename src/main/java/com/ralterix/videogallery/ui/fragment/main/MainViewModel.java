/*
 * Sends this screen's network requests through the base class launchRequest, each as a request
 * object plus a success and a failure handler that wrap the caller's callbacks. loadMovies gets a
 * fixed page size and order through loadMovies$default, where a bit mask picks which arguments are
 * replaced by defaults. The four home-tab loaders share launchTabLoad, which raises pendingLoads
 * and records loadsStarted before the request starts, then gives the success handler the LiveData
 * holder to publish into.
 */
package com.ralterix.videogallery.ui.fragment.main;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.ui.fragment.choose.ChooseRequest;

import com.ralterix.videogallery.net.bean.HappyHomeMovieResp;
import com.ralterix.videogallery.net.bean.HomeBannerResp;
import com.ralterix.videogallery.net.bean.HomeTabResp;
import com.ralterix.videogallery.net.bean.MovieTypeBean;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends BaseViewModel {

    /**
     * Each set bit of defaultsMask swaps in one default: 1 page "1", 2 pageSize "30", 4 filter
     * null, 128 sortType "id", 256 sortBy "desc", and 512 and 1024 the shared success and error
     * callbacks. pageSize and sortBy start as null and are filled only by bits 2 and 256, so a
     * mask without those bits fails the checkNotNullParameter calls below.
     */
    public static void loadMovies$default(MainViewModel mainViewModel, String pageArg, String filterArg, String sortTypeArg, Function0<Unit> successArg, Function0<Unit> errorArg, int defaultsMask) {
        Function0<Unit> successCallback;
        Function0<Unit> errorCallback;
        if ((defaultsMask & 1) != 0) {
            pageArg = "1";
        }
        String page = pageArg;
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
        // The four extra requestMovieList slots are always null here. errorCallback goes to both
        // the success handler and the failure handler.
        mainViewModel.launchRequest(new ChooseRequest(page, pageSize, filter, null, null, null, null, sortType, sortBy), new MovieListSuccess(successCallback, mainViewModel, errorCallback), new LoadErrorHandler(errorCallback));
    }

    /**
     * One page (30 movies, newest first) of a video type, sorted by sortType.
     */
    public final void loadMovies(String page, String videoTypeId, String sortType, Function0<Unit> onSuccess, Function0<Unit> onError) {
        // 2 | 256 is 258, so only pageSize ("30") and sortBy ("desc") take defaults. The page,
        // sortType, both callbacks and videoTypeId (used as the filter) come straight from the
        // caller.
        loadMovies$default(this, page, videoTypeId, sortType, onSuccess, onError, 2 | 256);
    }

    /**
     * The hot groups of the selected page, published to listLiveData as a HotMovieResp.
     */
    public final void loadHotMovies(Function0<Unit> onSuccess, Function0<Unit> onError) {
        // Uses the same MovieListSuccess and LoadErrorHandler pair as loadMovies, but the request
        // takes no arguments and onError goes to both handlers.
        launchRequest(new HotMovieRequest(), new MovieListSuccess(onSuccess, this, onError), new LoadErrorHandler(onError));
    }

    public final void loadCategory(String query, Function1<? super HappyHomeMovieResp, Unit> successCallback) {
        com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks errorCallback;
        errorCallback = com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks.ON_CATEGORY_ERROR;
        // The error side is fixed to DefaultCallbacks.ON_CATEGORY_ERROR for both the dispatcher
        // and the failure lambda. Only the success callback, which receives the
        // HappyHomeMovieResp, comes from the caller.
        launchRequest(new FetchWithQuery(query), new ApiCallbackDispatcher<HappyHomeMovieResp>(successCallback, errorCallback), new ErrorCallbackLambda(errorCallback));
    }

    /**
     * listLiveData is also the holder that loadTabData hands to its success handler.
     */
    public final MutableLiveData listLiveData = new MutableLiveData();
    public final MutableLiveData tabLiveData = new MutableLiveData();
    public final MutableLiveData detailLiveData = new MutableLiveData();

    // The national flavour's home tab (MainClassificationFragment): each load publishes its answer
    // to its holder (tab data to listLiveData), then calls back. loadsStarted (the time the last one
    // started) and pendingLoads let awaitMainTabRefresh wait for them.
    public final MutableLiveData<HomeTabResp> tabResp = new MutableLiveData<>();
    public final MutableLiveData<MovieTypeBean> movieType = new MutableLiveData<>();
    public final MutableLiveData<HomeBannerResp> banner = new MutableLiveData<>();
    /**
     * It is volatile so a write on one thread is seen by reads on another. Each launchTabLoad
     * overwrites it, so it holds only the most recent start time.
     */
    public volatile long loadsStarted;
    public final AtomicInteger pendingLoads = new AtomicInteger();

    /**
     * The counter and timestamp are updated before launchRequest, so they already count this load
     * when the request starts. Two back-to-back calls raise pendingLoads by two and leave
     * loadsStarted at the second call's time. TabFailure gets only the error callback, while
     * TabSuccess also gets this view model and the holder.
     */
    private void launchTabLoad(Function1 request, MutableLiveData holder, Function1<Object, Unit> successCallback, Function0<Unit> errorCallback) {
        pendingLoads.incrementAndGet();
        loadsStarted = System.currentTimeMillis();
        launchRequest(request, new TabSuccess(this, holder, successCallback, errorCallback), new TabFailure(this, errorCallback));
    }

    public final void loadTab(String tabId, Function1<Object, Unit> successCallback, Function0<Unit> errorCallback) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        // The TabRequest result is routed to the banner holder, not to tabResp.
        launchTabLoad(new TabRequest(tabId), banner, successCallback, errorCallback);
    }

    public final void loadTabData(String tabId, Function1<Object, Unit> successCallback, Function0<Unit> errorCallback) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        launchTabLoad(new TabDataRequest(tabId), listLiveData, successCallback, errorCallback);
    }

    public final void loadFeed(String query, Function1<Object, Unit> successCallback, Function0<Unit> errorCallback) {
        launchTabLoad(new FeedRequest(query), tabResp, successCallback, errorCallback);
    }

    public final void loadMovieType(int videoTypeId, Function1<Object, Unit> successCallback, Function0<Unit> errorCallback) {
        // The int videoTypeId goes into MovieTypeRequest without a null check, and the result
        // fills movieType.
        launchTabLoad(new MovieTypeRequest(videoTypeId), movieType, successCallback, errorCallback);
    }
}
