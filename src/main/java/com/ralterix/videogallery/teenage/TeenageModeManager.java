/*
 * Holds the shared teen-mode state: mode flag, password, accumulated use time and when it was
 * saved, foreground or background status, and flags for curfew, over-use and a shown lock screen.
 * The current time comes from the system clock, or from simulatedTime when useSystemTime is false,
 * and both getTodayDate and saveUseTime follow that switch. saveModeState and saveUseTime write
 * the MMKV keys that TeenageModeHelper.init reads back. showLockScreen starts from the application
 * field, so init must set it before the first lock.
 */
package com.ralterix.videogallery.teenage;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jallenia.ad.util.MMKVUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TeenageModeManager implements DefaultLifecycleObserver {

    public Application application;
    public boolean isGuardianUnlocked;
    public boolean isInBackground;
    public boolean isInCurfew;
    public boolean isTimerStarted;
    public boolean isOverUsage;
    public long appUseTime;
    public long lastRecordTime;
    public boolean isDirty;
    /**
     * 40 × 60 × 1000 = 2,400,000 ms, the same 40 minutes the lock screen's text names.
     */
    public final long maxUseDuration = 40 * 60 * 1000;
    public final long tickInterval = 1000;
    /**
     * 22 × 3,600,000 = 79,200,000 ms after midnight is 22:00, and curfewDuration of 6 h ends the
     * window at 06:00.
     */
    public final long curfewStart = 22 * 3600 * 1000;
    public final long curfewDuration = 6 * 3600 * 1000;
    public boolean useSystemTime = true;
    public long simulatedTime = 0;
    public boolean isEnabled = true;
    public boolean isModeOpen;
    public String password = "";
    public boolean isLocked;
    // The timer thread reads the listeners while screens add and remove themselves.
    public final CopyOnWriteArrayList<TeenageModeListener> listeners = new CopyOnWriteArrayList<TeenageModeListener>();

    public TeenageModeManager() {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        // These two callbacks keep isInBackground tracking the start and stop of whatever
        // lifecycle this observer is added to.
        isInBackground = false;
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        isInBackground = true;
    }

    public final boolean isSameDay(long now) {
        Date todayDate = getTodayDate();
        if (todayDate == null) {
            return false;
        }
        // bounds and value are all shifted by the same 8-hour offset
        long today = todayDate.getTime() + 28800000L;
        long tomorrow = todayDate.getTime() + 86400000L + 28800000L;
        long date = now + 28800000L;
        // The offset cancels out, so the test is midnight ≤ now < midnight + 86,400,000; for
        // example, midnight + 23 h is true and midnight + 24 h is false.
        if (today <= date && date < tomorrow) {
            return true;
        }
        return false;
    }

    public final Date getTodayDate() {
        try {
            long time;
            String format;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            if (useSystemTime) {
                time = System.currentTimeMillis();
            } else {
                time = simulatedTime;
            }
            format = simpleDateFormat.format(time);
            // Formatting to "yyyy-MM-dd" and parsing back drops the time of day, so 15:30 becomes
            // 00:00 of the same date in the default time zone.
            return simpleDateFormat.parse(format);
        } catch (Throwable th) {
            // The throw statement makes the compiler accept this path without a return value.
            throw sneakyThrow(th);
        }
    }

    public final void saveModeState() {
        MMKVUtil mMKVUtil = MMKVUtil.INSTANCE;
        mMKVUtil.save("KEY_MODE_IS_OPEN", isModeOpen);
        mMKVUtil.save("KEY_PASSWORD", password);
    }

    public final void saveUseTime() {
        long time;
        MMKVUtil mMKVUtil = MMKVUtil.INSTANCE;
        mMKVUtil.save("KEY_APP_USE_TIME", appUseTime);
        if (useSystemTime) {
            time = System.currentTimeMillis();
        } else {
            time = simulatedTime;
        }
        // The in-memory lastRecordTime is updated together with the saved value, so the two stay
        // equal.
        lastRecordTime = time;
        mMKVUtil.save("KEY_APP_USE_TIME_RECORD_TIME", time);
    }

    /**
     * isLockShown keeps repeated calls from acting twice. The second argument is 1 only when
     * isOverUsage is false.
     */
    public final void showLockScreen() {
        if (!isLockShown) {
            // When over-use and curfew both hold, isOverUsage picks type 0, so the daily-limit
            // text is shown.
            TeenageLockScreenActivity.start(application, !isOverUsage ? 1 : 0);
            isLockShown = true;
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public boolean isLockShown;
}
