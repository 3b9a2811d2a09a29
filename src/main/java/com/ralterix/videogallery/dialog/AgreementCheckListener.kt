package com.ralterix.videogallery.dialog

import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.widget.OnCheckedChangeListener

/**
 * In the one-button layout ticking the box is the agreement: it is saved, the agree callback runs
 * once and the dialog closes, as the agree button of the other layout does.
 */
class AgreementCheckListener(private val dialog: AgreementDialog) : OnCheckedChangeListener {
    override fun onReset() {
    }

    override fun onCheckedChanged(isChecked: Boolean) {
        if (!isChecked) return
        MMKVUtil.save("is_accept_agreement", true)
        dialog.onAgreeCallback?.invoke()
        dialog.onAgreeCallback = null
        dialog.dismiss()
    }
}
