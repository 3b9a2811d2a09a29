package com.ralterix.videogallery.dialog

import android.text.TextUtils
import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Polls once a second until a non-empty businessId is stored, then appends a full-width colon; it
 * also stops once the dialog hides.
 */
suspend fun AgreementDialog.appendColonSuspend(textView: TextView) {
    var waiting = true
    while (waiting) {
        val businessId =
            MMKVUtil.get("businessId", "") as String
        if (TextUtils.isEmpty(businessId)) {
            // Stop polling once the dialog is no longer shown; the delay still runs one last time
            if (!isShow) {
                waiting = false
            }
            delay(1000)
        } else {
            // Runs on Main because the text change may come from a background dispatcher.
            withContext(Dispatchers.Main) {
                textView.text = StringBuffer(textView.text).append("\uff1a")
            }
            waiting = false
        }
    }

}
