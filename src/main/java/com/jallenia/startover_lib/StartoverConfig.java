/*
 * Stores one process-wide StartoverConfigInterface set by init, which first starts ToastUtils and
 * MMKV with the given Application. getConfig hands back that stored object, so init must run
 * before any getConfig call or that call throws.
 */
package com.jallenia.startover_lib;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class StartoverConfig {

    private static StartoverConfigInterface config;

    public static final StartoverConfig INSTANCE = new StartoverConfig();

    private StartoverConfig() {
    }

    public static StartoverConfigInterface getConfig() {
        StartoverConfigInterface current = config;
        if (current != null) {
            return current;
        }
        // Always throws, reporting the uninitialized config; the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("config");
        throw null;
    }

    public static void init(Application app, StartoverConfigInterface config) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(config, "config");
        ToastUtils.init(app);
        MMKV.initialize(app);
        StartoverConfig.config = config;
    }
}
