/*
 * Reports whether an ad load succeeded or failed with a message.
 */
package com.ralterix.videogallery.pangle;

public interface AdLoadCallback {
    void onFailure(String str);

    void onSuccess();
}
