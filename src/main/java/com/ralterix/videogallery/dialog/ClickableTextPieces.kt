package com.ralterix.videogallery.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows the [pieces] one after another in [textView], each tappable and reported to [listener] by
 * its index. It may be built off the main thread: the text is set on the view's thread.
 */
class ClickableTextPieces(pieces: List<String>, listener: TextViewClickListener, textView: TextView) {
    init {
        val builder = SpannableStringBuilder()
        pieces.forEachIndexed { index, piece ->
            val start = builder.length
            builder.append(piece)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.click(index)
            }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.post {
            textView.text = builder
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
