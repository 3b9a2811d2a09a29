package com.ralterix.videogallery.pangle;

/**
 * Told when a splash ad can't be shown ("close" when ads are off), so the screen moves on.
 */
public interface AdErrorCallback {
    void onError(String error);
}
