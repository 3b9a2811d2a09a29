package com.ralterix.videogallery.ui.activity.personal;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;

public final class PersonalViewModel extends BaseViewModel {

    public final MutableLiveData resultData = new MutableLiveData<>();

    /**
     * Each bit of i selects a default: bits 1, 2 and 4 set gender, birthday and areaCodes to null;
     * the profile callbacks are always the default ones (bits 8 and 16).
     */
    public static void requestPage$default(PersonalViewModel personalViewModel, String gender, String birthday, String areaCodes, int i) {
        if ((i & 1) != 0) {
            gender = null;
        }
        if ((i & 2) != 0) {
            birthday = null;
        }
        if ((i & 4) != 0) {
            areaCodes = null;
        }
        // The callbacks are not parameters here, so the default ones serve whether or not their bit
        // is present.
        DefaultCallbacks onSuccess = DefaultCallbacks.PROFILE_ON_SUCCESS;
        DefaultCallbacks onError = DefaultCallbacks.PROFILE_ON_ERROR;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        personalViewModel.launchRequest(new SubmitProfile(gender, birthday, areaCodes), new UserInfoResultSuspend(personalViewModel, onSuccess, onError), new DismissOnErrorSuspend(onError));
    }

    public static void requestPage(PersonalViewModel personalViewModel, String gender, String birthday, String areaCodes, int i) {
        requestPage$default(personalViewModel, gender, birthday, areaCodes, i);
    }

    public final void requestUserInfo() {
        requestUserInfo$default(this);
    }

    public static void requestUserInfo$default(PersonalViewModel personalViewModel) {
        SharedCallbacks onSuccess = SharedCallbacks.ON_SUCCESS;
        SharedCallbacks onError = SharedCallbacks.ON_ERROR;
        // The same SharedCallbacks.ON_ERROR value serves both the result handler and the toast error
        // handler.
        personalViewModel.launchRequest(new PersonalFetchCoroutine(), new PersonalResultHandler(personalViewModel, onSuccess, onError), new RunOnErrorSuspend(onError));
    }
}
