/*
 * Retry callback for ChannelFragment: with type 0 it reloads the channel's movies for key;
 * otherwise it hides loading, clears the error flag and asks whether to reload, wiring confirm
 * back to a type-0 action with the same key.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.utils.DialogHelper

class NetworkRetryAction(
    val fragment: ChannelFragment,
    val key: String,
    val type: Int
) : Function0<kotlin.Unit> {
    override operator fun invoke() {
        when (type) {
            0 -> fragment.loadChannelMovies(key)
            else -> {
                fragment.hideLoading()
                fragment.networkErrorShown = false
                DialogHelper.showAskDialog(
                    fragment.requireActivity(),
                    "网络异常，是否重新加载？",
                    onConfirm = NetworkRetryAction(fragment, key, 0),
                    onCancel = FragmentAction(fragment, 7),
                    confirmText = "重新加载",
                    cancelText = "退出",
                    title = "温馨提示",
                    cancelable = true
                )
            }
        }

    }
}
