package com.ralterix.videogallery.ui.activity.login;

import com.ralterix.videogallery.base.BaseViewModel;

public final class LoginViewModel extends BaseViewModel {
    public final void sendCode(String mobile, kotlin.jvm.functions.O8u3007oO8u300788 success) {
        kotlin.collections.builders.u3007O8.〇oO00O(mobile, "mobile");
        // Sends the code request for mobile; success receives the result, and network failures go
        // to a separate handler.
        launchRequest(new SendCodeSuspend(mobile, null), new SendCodeResultHandler(success, null), new NetworkErrorHandler(null));
    }
}
