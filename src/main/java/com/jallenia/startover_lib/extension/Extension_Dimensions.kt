package com.jallenia.startover_lib.extension

import android.content.res.Resources

/** dp to px, rounded. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
