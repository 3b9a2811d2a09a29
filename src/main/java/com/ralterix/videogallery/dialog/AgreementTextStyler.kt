/*
 * Restyles the given view as a TextView each time a linked checkbox changes: checked gives the red
 * license background with white text, and unchecked gives the agreement background with grey text.
 * Resetting changes nothing.
 */
package com.ralterix.videogallery.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.ralterix.videogallery.R
import com.ralterix.videogallery.widget.OnCheckedChangeListener

class AgreementTextStyler(
    private val view: View,
    private val dialog: AgreementDialog
) : OnCheckedChangeListener {
    override fun onReset() {
    }

    override fun onCheckedChanged(isChecked: Boolean) {
        // The cast throws ClassCastException if the view passed in is not a TextView.
        val tv = view as TextView
        if (isChecked) {
            tv.background = AppCompatResources.getDrawable(dialog.requireContext(),R.drawable.shape_license_red)
            tv.setTextColor(Color.parseColor("#ffffff"))
        } else {
           tv.background = AppCompatResources.getDrawable(dialog.requireContext(),R.drawable.shape_agreement_bg)
            tv.setTextColor(Color.parseColor("#999999"))
        }

    }
}
