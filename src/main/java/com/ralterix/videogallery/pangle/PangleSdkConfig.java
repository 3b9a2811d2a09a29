/*
 * Holds the ad SDK configuration, which is built from AdSettings.appId on first access and reused
 * afterwards.
 */
package com.ralterix.videogallery.pangle;

public final class PangleSdkConfig {
    public static final kotlin.Lazy<com.bytedance.sdk.openadsdk.TTAdConfig> config = kotlin.LazyKt.lazy(() -> new com.bytedance.sdk.openadsdk.TTAdConfig.Builder().appId(AdSettings.appId).build());
}
