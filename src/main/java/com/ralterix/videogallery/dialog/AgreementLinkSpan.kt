package com.ralterix.videogallery.dialog

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A link in the agreement text: drawn in the colour resource [colorRes] and opening [url]. [index]
 * tells the four links of the dialog apart.
 */
class AgreementLinkSpan(
    private val dialog: AgreementDialog,
    private val colorRes: Int,
    private val url: String,
    val index: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(dialog.requireContext(), colorRes)
        ds.isUnderlineText = false
    }
}
