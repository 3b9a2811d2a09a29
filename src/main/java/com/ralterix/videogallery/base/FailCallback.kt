package com.ralterix.videogallery.base

/**
 * A request's failure callback on a fragment (kind 8: the ranking list): closes its loading dialog.
 */
class FailCallback(private val kind: Int, private val fragment: BaseFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.finishLoading()
    }
}
