/*
 * Saves the privacy-agreement flag in MMKV and marks the checkbox selected. Half a second later it
 * dismisses the dialog and runs onAgree.
 */
package com.ralterix.videogallery.utils

import android.view.View
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.databinding.DialogPrivacyBinding
import com.ralterix.videogallery.widget.dialog.CustomDialog

internal class PrivacyAgreeAction(
    private val binding: DialogPrivacyBinding,
    private val dialog: CustomDialog,
    private val onAgree: () -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        MMKVUtil.save("IS_AGREE_PRIVACY", true)
        binding.agreeCheck.isSelected = true
        // Because of this delay, the selected checkbox stays on screen for 500 ms before
        // dismissal. The flag is already saved by then.
        binding.agreeCheck.postDelayed({ dismissAndAgree(dialog, onAgree) }, 500)
    }

    companion object {
        private fun dismissAndAgree(dialog: CustomDialog, onAgree: () -> Unit) {
            dialog.dismiss()
            onAgree()
        }
    }
}
