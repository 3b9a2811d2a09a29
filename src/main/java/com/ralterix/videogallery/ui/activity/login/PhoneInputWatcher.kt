package com.ralterix.videogallery.ui.activity.login

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the phone (field 0) or code (field 1) input: the login button is selected only while the
 * phone is valid and a code is entered.
 */
class PhoneInputWatcher(private val activity: PhoneLoginActivity, private val field: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val binding = activity.dataBinding
        binding.mustLoginAny.isSelected = PhoneLoginActivity.isValidPhone(activity, binding.mustPhoneEt.text.toString()) &&
            binding.mustCodeEt.text.isNotEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
