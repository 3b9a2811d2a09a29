/* Stand-in for the Pangle SDK's per-ad mediation manager: the ad is ready once loaded, shown info after show. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationBaseManager {
    private final String slotId;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(String slotId) {
        this.slotId = slotId;
    }

    public boolean isReady() {
        return !destroyed && !shown;
    }

    /** Called by the ad when it is shown. */
    public void onShown() {
        shown = true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? new MediationAdEcpmInfo(slotId) : null;
    }

    public void destroy() {
        destroyed = true;
    }
}
