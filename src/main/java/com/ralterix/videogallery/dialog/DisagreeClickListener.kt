package com.ralterix.videogallery.dialog

import android.view.View
import android.widget.TextView

/** The disagree button: kind 0 for the channel layout, any other kind for the default one. */
class DisagreeClickListener(
    private val dialog: AgreementDialog,
    private val view: TextView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) AgreementDialog.onChannelDisagreeClick(dialog, view)
        else AgreementDialog.onDisagreeClick(dialog, view)
    }
}
