/*
 * Starts the settings screen's background work; each of the three entry points ends in launchTask.
 * launchTask passes a CollectIdsRequest to the base launchRequest, together with a result handler
 * and an error handler. Both handlers receive the same completion callback, and only the
 * useDefault flag and that callback differ between callers.
 */
package com.ralterix.videogallery.ui.activity.setting;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingViewModel extends BaseViewModel {
    public static void launchWithCallback(SettingViewModel settingViewModel, Function0<Unit> listener) {
        DefaultCallbacks chainedCallback = DefaultCallbacks.CHAINED_CALLBACK;
        // Follows the same path as logout, but with AccountRequestAction kind 1 and
        // CHAINED_CALLBACK instead of kind 0 and DEFAULT; useDefault stays false in both.
        settingViewModel.launchTask(false, new AccountRequestAction(settingViewModel, listener, chainedCallback, 1));
    }

    public static void launchWithDefault(SettingViewModel settingViewModel) {
        // The only entry point that sets useDefault to true; it passes the shared
        // DEFAULT_CALLBACKS instead of a caller's callback.
        settingViewModel.launchTask(true, DefaultCallbacks.DEFAULT_CALLBACKS);
    }

    public final void launchTask(boolean useDefault, Function0<Unit> onComplete) {
        // onComplete is handed to both the result handler and CompleteOnError, so the error path
        // also gets the caller's callback.
        launchRequest(new CollectIdsRequest(), new CollectIdsResultHandler(useDefault, onComplete), new CompleteOnError(onComplete));
    }

    /**
     * 退出登录: the collect marks are cleared, then a new visitor account replaces the user's;
     * onSuccess runs once it is saved.
     */
    public final void logout(Function0<Unit> onSuccess) {
        launchTask(false, new AccountRequestAction(this, onSuccess, DefaultCallbacks.DEFAULT, 0));
    }
}
