package com.ralterix.videogallery.utils;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final void init() {
        // Replaces the process-wide default handler. The previous handler is neither kept nor
        // called.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable throwable) {
        kotlin.collections.builders.u3007O8.〇oO00O(thread, "t");
        kotlin.collections.builders.u3007O8.〇oO00O(throwable, "e");
    }
}
