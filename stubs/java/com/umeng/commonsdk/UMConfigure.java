/*
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common). The served 9.8.9 jar holds classes that the JVM's
 * verifier rejects (class version 51 without stack map frames), and its job, sending usage statistics to Umeng's
 * servers, is an outside service: init takes the app key and does nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
