package com.ralterix.videogallery.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Ou3007o8ooOou3007;
import kotlin.jvm.functions.oo0u3007OOu3007O8;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shared base for view models that run requests in coroutines.
 */
public class BaseViewModel extends ViewModel {
    // 在 viewModelScope 中启动协程执行请求
    public final void launchRequest(
            final oo0u3007OOu3007O8 tryRun,
            final Ou3007o8ooOou3007 onSuccess,
            final Ou3007o8ooOou3007 onFailure

    ) {
        // viewModelScope is cancelled when this view model is cleared, so a running request stops
        // with the screen.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        kotlin.collections.builders.u3007O8.o〇〇〇8O0〇8(viewModelScope, null, new TryRunLambda(tryRun, onSuccess, onFailure, null), 3);
    }
}
