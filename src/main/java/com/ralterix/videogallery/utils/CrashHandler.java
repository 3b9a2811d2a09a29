package com.ralterix.videogallery.utils;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final void init() {
        // Replaces the process-wide default handler. The previous handler is neither kept nor
        // called.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thread, "t");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
    }
}
