/*
 * Runs each submitted task later on the main thread by posting it to a Handler bound to the main
 * looper. Both constructor branches build the same kind of Handler, so kind only decides whether
 * the command is checked first.
 */
package com.chad.library.adapter.base.diff;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public MainThreadExecutor(int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.handler = new Handler(Looper.getMainLooper());
        } else {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        Handler handler = this.handler;
        // With kind 0, a null command throws from the Kotlin null check before anything is posted.
        // Other kinds post the command directly.
        switch (this.kind) {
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
