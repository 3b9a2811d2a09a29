package com.ralterix.videogallery.widget;

/**
 * Listener of a SmoothCheckBox: told the new state after each toggle.
 */
public interface OnCheckedChangeListener {

    void onReset();

    void onCheckedChanged(boolean isChecked);
}
