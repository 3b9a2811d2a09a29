package com.ralterix.videogallery.teenage;

/**
 * Hears teenage-mode changes. Screens implement the names they use: a switch on or off
 * (onModeChanged) reaches onTeenageModeChanged and onTeenageModeResult too, and the end of the
 * curfew (onTeenageModeUpdated) reaches onLockReleased.
 */
public interface TeenageModeListener {
    default void onModeChanged(boolean isOpen) {
        onTeenageModeChanged(isOpen);
        onTeenageModeResult(isOpen);
    }

    default void onTeenageModeChanged(boolean isOpen) {
    }

    default void onTeenageModeResult(boolean isOpen) {
    }

    default void onTeenageModeSkipped() {
    }

    default void onTeenageModeUpdated() {
        onLockReleased();
    }

    default void onLockReleased() {
    }
}
