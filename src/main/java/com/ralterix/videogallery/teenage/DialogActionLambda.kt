/*
 * Click handler for a dialog. Type 0 casts the argument to View, opens TeenageActivity from the
 * given activity, dismisses the CustomDialog in data and then runs listener. Other types do
 * nothing.
 */
package com.ralterix.videogallery.teenage

import android.app.Activity
import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog
import kotlin.jvm.internal.Lambda

class DialogActionLambda(val type: Int, private val activity: Any?, private val data: Any?, private val listener: Any?) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(params: Any?) {
        when (type) {
            0 -> {
                params as View
                TeenageActivity.start(activity as Activity)
                val dialog = data as CustomDialog
                dialog.dismiss()
                (listener as () -> Unit).invoke()
            }
            else -> {}
        }
    }
}
