package com.ralterix.videogallery.ui.activity.setting;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks;
import kotlin.jvm.functions.O8u3007oO8u300788;

/**
 * Settings screen view model; both static entry points end in launchTask, differing only in the
 * flag and the callback passed.
 */
public final class SettingViewModel extends BaseViewModel {
    public static void launchWithCallback(SettingViewModel settingViewModel, SettingListener listener) {
        DefaultCallbacks chainedCallback = DefaultCallbacks.CHAINED_CALLBACK;
        // The listener is wrapped with the chained callback inside the action, and the flag is
        // false.
        settingViewModel.launchTask(false, new LoginRequestAction(settingViewModel, listener, chainedCallback, 1));
    }

    public static void launchWithDefault(SettingViewModel settingViewModel) {
        settingViewModel.launchTask(true, DefaultCallbacks.DEFAULT_CALLBACKS);
    }

    /**
     * The same onComplete goes to both the result and the error continuation.
     */
    public final void launchTask(boolean useDefault, O8u3007oO8u300788 onComplete) {
        launchRequest(new ClearCacheContinuation(null), new CollectIdsContinuation(useDefault, onComplete, null), new ErrorCallbackContinuation(onComplete, null));
    }
}
