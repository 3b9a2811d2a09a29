/*
 * Reads AdInit.businessId from a coroutine and writes each read back into the shared Ref, so the
 * caller sees the latest value. Each attempt formats that value into the TextView on the UI
 * thread. It stops as soon as the value is non-empty; otherwise it retries after a one-second
 * delay.
 */
package com.ralterix.videogallery.utils

import android.app.Activity
import android.widget.TextView
import com.jallenia.startover_lib.AdInit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BusinessIdPoller(
    private val businessId: Ref.ObjectRef<String>,
    private val activity: Activity,
    private val view: TextView,
    private val haveBusinessId: String
) {
    // Polls the business id up to 10 times, once a second, until it is set.
    suspend operator fun CoroutineScope.invoke() {
        var i = 0
        // businessId.element must be non-null on entry, because the !! would throw otherwise. If
        // it is already non-empty, the loop never runs and the view is left untouched.
        while (businessId.element!!.isEmpty() && i < 10) {
            businessId.element = AdInit.businessId
            activity.runOnUiThread { setBusinessText(view, haveBusinessId, businessId) }
            if (businessId.element!!.isNotEmpty()) break
            i++
            delay(INTERVAL_MS)
        }
    }

    companion object {
        private const val INTERVAL_MS = 1000L
        private fun setBusinessText(
            view: TextView,
            haveBusinessId: String,
            businessId: Ref.ObjectRef<String>
        ) {
            view.text = String.format(haveBusinessId, businessId.element)
        }
    }
}
