package com.ralterix.videogallery.teenage

import android.app.Activity
import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
class DialogActionLambda(val type: Int, private val activity: Any?, private val data: Any?, private val listener: Any?) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(params: Any?) {
        when (type) {
            0 -> {
                params as View
                // The screen is started before the dialog is dismissed and the listener runs.
                TeenageActivity.start(activity as Activity)
                val dialog = data as CustomDialog
                dialog.dismiss()
                (listener as () -> Unit).invoke()
            }
            else -> {
                params as Throwable
                val callback = activity as (Any?) -> Unit
                val context = listener as CoroutineContext
                // An exception raised by the callback goes to the coroutine exception handler
                kotlin.collections.builders.u3007O8.`o0o8〇`(callback, data, null)?.let {
                    handleCoroutineException(context, it)
                }
            }
        }
    }
}
