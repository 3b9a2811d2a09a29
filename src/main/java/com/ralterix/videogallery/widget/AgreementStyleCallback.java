package com.ralterix.videogallery.widget;

/**
 * Listener of a SmoothCheckBox: told the new state after each toggle.
 */
public interface AgreementStyleCallback {

    void onReset();

    void onCheckedChanged(boolean isChecked);
}
