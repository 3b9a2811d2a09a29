package com.ralterix.videogallery.widget

/** Listener of a SmoothCheckBox. */
interface AgreementStyleCallback {
    fun onReset()

    fun onCheckedChanged(isChecked: Boolean)
}
