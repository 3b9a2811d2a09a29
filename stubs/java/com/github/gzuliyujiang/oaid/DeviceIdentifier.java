/*
 * Stand-in for Android_CN_OAID's DeviceIdentifier (com.github.gzu-liyujiang:Android_CN_OAID, not served). The OAID
 * comes from a phone maker's identifier service, which the JVM has none of: the stand-in answers as the library does
 * on an unsupported device, with an empty OAID.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /** Called once after the user's privacy consent; no maker service can be bound here, so there is nothing to fetch. */
    public static void register(Application application) {
    }

    public static String getOAID(Context context) {
        return "";
    }
}
