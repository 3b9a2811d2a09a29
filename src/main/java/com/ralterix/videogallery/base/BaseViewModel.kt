/*
 * Gives view models one way to run a request with result and failure callbacks in viewModelScope,
 * so clearing the view model cancels it.
 */
package com.ralterix.videogallery.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    // 在 viewModelScope 中启动协程执行请求
    fun <T> launchRequest(
        requestCallback: suspend () -> T,
        resultCallback: suspend (T) -> Unit,
        failureCallback: suspend (Throwable) -> Unit
    ) {
        viewModelScope.launch { tryRunLambda(requestCallback, resultCallback, failureCallback) }
    }
}
