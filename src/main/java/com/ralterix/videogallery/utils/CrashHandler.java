package com.ralterix.videogallery.utils;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler previousHandler;

    public final void init() {
        // Replaces the process-wide default handler, keeping the previous one to hand each
        // exception on to.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thread, "t");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
