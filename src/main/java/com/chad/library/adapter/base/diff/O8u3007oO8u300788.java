package com.chad.library.adapter.base.diff;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class O8u3007oO8u300788 implements Executor {
    public final int 〇o0〇o0;
    public final Handler 〇oO;

    public O8u3007oO8u300788(int kind) {
        this.〇o0〇o0 = kind;
        if (kind != 1) {
            this.〇oO = new Handler(Looper.getMainLooper());
        } else {
            this.〇oO = new Handler(Looper.getMainLooper());
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        Handler handler = this.〇oO;
        switch (this.〇o0〇o0) {
            case 0:
                Intrinsics.checkNotNullParameter(command, "command");
                handler.post(command);
                return;
            default:
                handler.post(command);
                return;
        }
    }
}
