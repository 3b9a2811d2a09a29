/*
 * Makes named parts of a consent sentence tappable. Each of the two agreement names found in the
 * text gets a span that recolours it without an underline and opens that agreement's page through
 * an ACTION_VIEW intent. The movement method is set last, and that is what lets the spans receive
 * taps.
 */
package com.ralterix.videogallery.utils

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

object SpanTextUtils {
    /** Where each agreement is read, by the text that names it. */
    private const val SERVICE_URL = "https://www.company.example/server.html?id=APP_ID"
    private const val PRIVACY_URL = "https://www.company.example/policy.html?id=APP_ID"

    /**
     * Shows [text] in [textView] with [serviceText] and [privacyText] coloured and clickable, each
     * opening its agreement.
     */
    fun setPrivacySpanText(
        textView: TextView,
        clickTextColor: Int,
        text: String,
        serviceText: String,
        privacyText: String
    ) {
        val spannable = SpannableString(text)
        listOf(serviceText to SERVICE_URL, privacyText to PRIVACY_URL).forEach { (part, url) ->
            val start = text.indexOf(part)
            // Only the first occurrence of each name is linked. A name missing from the text is
            // skipped, and the other one is still linked.
            if (start < 0) return@forEach
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = clickTextColor
                    ds.isUnderlineText = false
                }
            }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        // Without LinkMovementMethod the ClickableSpans are drawn but never get clicks.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
