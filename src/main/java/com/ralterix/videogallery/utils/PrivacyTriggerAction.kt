package com.ralterix.videogallery.utils

import android.view.View
import com.ralterix.videogallery.databinding.DialogPrivacyBinding

/**
 * Lets another view start the same flow as the agree button.
 */
internal class PrivacyTriggerAction(
    private val binding: DialogPrivacyBinding
) : (View) -> Unit {
    // Forwards the click to the agree button.
    override fun invoke(it: View) {
        binding.agreeButton.performClick()
    }
}
