/*
 * Reports the failure to the view model, then invokes retry, with no toast.
 */
package com.ralterix.videogallery.ui.activity.setting

suspend fun ViewModelRetryHandler(
    networkViewModel: SettingViewModel,
    retry: () -> Unit,
    ex: Throwable
) {
    networkViewModel.onRequestFailed()
    retry.invoke()
}
