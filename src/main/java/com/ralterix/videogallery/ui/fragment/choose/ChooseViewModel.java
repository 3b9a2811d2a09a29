/*
 * Builds paged channel-list requests for the choose screen and runs them through launchRequest
 * from BaseViewModel. The static helper fills in defaults from a bit mask and wraps the values in
 * a ChooseRequest. It pairs that with a ChooseLoadSuccess holding both callbacks and this view
 * model, and a ChooseErrorHandler holding the error callback.
 */
package com.ralterix.videogallery.ui.fragment.choose;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseViewModel extends BaseViewModel {
    public final MutableLiveData liveData = new MutableLiveData();

    // Fills in the defaults for every argument whose bit is set in i, then starts the request.
    public static void fetchChannels$default(ChooseViewModel chooseViewModel, String page, String pageSize, String firstFilter, String secondFilter, String thirdFilter, String fourthFilter, String orderBy, String sortBy, Function0<Unit> onSuccess, Function0<Unit> onError, int i) {
        // Each set bit replaces one argument: 1 page, 2 pageSize, 4 to 32 the four filters, 128
        // orderBy, 256 sortBy, 512 and 1024 the callbacks; bit 64 is not checked.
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
        if ((i & 256) != 0) {
            sortBy = "desc";
        }
        if ((i & 512) != 0) {
            onSuccess = DefaultCallbacks.defaultSuccess;
        }
        if ((i & 1024) != 0) {
            onError = DefaultCallbacks.defaultError;
        }
        // Only page, pageSize and sortBy must be non-null here; the four filters and orderBy may
        // stay null, and the seventh ChooseRequest argument is null on every call.
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        chooseViewModel.launchRequest(new ChooseRequest(page, pageSize, firstFilter, secondFilter, thirdFilter, fourthFilter, null, orderBy, sortBy), new ChooseLoadSuccess(onSuccess, chooseViewModel, onError), new ChooseErrorHandler(onError));
    }

    /**
     * One page (30 movies) of the given video type, type, area and year, sorted by orderBy.
     */
    public final void fetchChannels(String page, String videoTypeId, String typeId, String areaId, String yearId, String orderBy, Function0<Unit> onSuccess, Function0<Unit> onError) {
        // Mask 2 | 256 = 258 sets pageSize to "30" and sortBy to "desc"; every other argument goes
        // through as given, so a null page throws in the check in the helper.
        fetchChannels$default(this, page, null, videoTypeId, typeId, areaId, yearId, orderBy, null, onSuccess, onError, 2 | 256);
    }
}
