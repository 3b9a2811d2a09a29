/*
 * Runs one of two steps of a load-and-retry loop. Mode 0 sets isLoading, reloads movies and
 * reinitialises the types for movieType, passing a mode 1 instance as the third callback. Mode 1
 * clears the loading state and shows a dialog whose confirm action runs mode 0 again, so each
 * attempt can lead to another.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.ralterix.videogallery.utils.isBtFilm

class ChooseRetryLambda(
    private val fragment: ChooseFragment,
    private val movieType: Int,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.isLoading = true
                fragment.loadMovies(null)
                TypeAndTabHelper.initAllMovieTypeByVideoType(
                    movieType,
                    ChooseRefreshAction(fragment, 2),
                    ChooseRetryLambda(fragment, movieType, 1)
                )
            }
            else -> {
                fragment.showContent()
                fragment.isLoading = false
                DialogHelper.showAskDialog(
                    fragment.requireActivity(), "网络异常，是否重新加载？",
                    {
                        // Confirming builds a fresh mode 0 instance with the same movieType, which
                        // restarts the whole load.
                        ChooseRetryLambda(fragment, movieType, 0).invoke()
                    }, ChooseRefreshAction(fragment, 3),
                    "重新加载", "退出", "温馨提示",
                    isBtFilm = isBtFilm()
                )
            }
        }
    }
}
