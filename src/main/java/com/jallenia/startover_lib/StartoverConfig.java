package com.jallenia.startover_lib;

import android.app.Application;

import com.hjq.toast.Oo;
import com.tencent.mmkv.MMKV;

import kotlin.collections.builders.u3007O8;

public final class StartoverConfig {

    private static StartoverConfigInterface config;

    public static final StartoverConfig INSTANCE = new StartoverConfig();

    private StartoverConfig() {
    }

    public final StartoverConfigInterface getConfig() {
        StartoverConfigInterface current = config;
        if (current != null) {
            return current;
        }
        u3007O8.o〇88("config");
        throw null;
    }

    public final void init(Application app, StartoverConfigInterface config) {
        u3007O8.〇oO00O(app, "app");
        u3007O8.〇oO00O(config, "config");
        Oo.〇o(app);
        MMKV.〇00oOOo(app);
        StartoverConfig.config = config;
    }
}
