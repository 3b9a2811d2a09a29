package com.ralterix.videogallery.pangle;

/**
 * Reward ad requester; told when no reward ad is shown ("close" when ads are off).
 */
public interface RewardCallback {
    void onFailure(String str);
}
