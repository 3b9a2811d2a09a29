/*
 * Describes the mediation splash request for the pangle network by passing fixed slot and app
 * identifiers to the parent constructor.
 */
package com.ralterix.videogallery.pangle;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

public final class PangleSplashRequestInfo extends MediationSplashRequestInfo {
    public PangleSplashRequestInfo() {
        super("pangle", "YOUR_PANGLE_SLOT_ID", "YOUR_PANGLE_APP_ID", "");
    }
}
