/*
 * Provides static entry points to one shared TeenageModeManager that is created when the class
 * loads. init restores the mode flag, password, use time and record time from MMKV and starts the
 * timer once. lockMode and unlockMode change the mode flag, save it together with the password,
 * and notify every registered listener only when the flag actually flips. Screens join and leave
 * the manager's listener list through addListener and removeListener.
 */
package com.ralterix.videogallery.teenage;

import android.app.Application;

import com.jallenia.ad.util.MMKVUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public abstract class TeenageModeHelper {

    public static final TeenageModeManager manager;
    public static boolean adTasksDone;

    static {
        manager = new TeenageModeManager();
    }

    public static final void addListener(TeenageModeListener teenageModeListener) {
        // The list accepts duplicates, so a listener added twice is notified twice, and one
        // removeListener call takes away only one of the copies.
        manager.listeners.add(teenageModeListener);
    }

    public static final void removeListener(TeenageModeListener teenageModeListener) {
        manager.listeners.remove(teenageModeListener);
    }

    public static final void lockMode() {
        if (!manager.isModeOpen) {
            // The flag is set and saved before listeners run, so a listener that calls isEnabled
            // already sees true.
            manager.isModeOpen = true;
            manager.saveModeState();
            Iterator<TeenageModeListener> it = manager.listeners.iterator();
            // The copy-on-write list lets listeners add or remove listeners inside onModeChanged.
            while (it.hasNext()) {
                it.next().onModeChanged(manager.isModeOpen);
            }
        }
    }

    public static final boolean checkPassword(String inputPassword) {
        // without a stored password every input is accepted
        if (manager.password.length() == 0) {
            return true;
        } else {
            // Objects.equals returns false for a null input instead of throwing.
            return Objects.equals(inputPassword, manager.password);
        }
    }

    /**
     * Restores the saved state and use time; the first call also starts the use-time timer.
     */
    public static final void init(Application application) {
        manager.application = application;
        MMKVUtil kv = MMKVUtil.INSTANCE;
        manager.isModeOpen = (Boolean) kv.get("KEY_MODE_IS_OPEN", false);
        manager.password = (String) kv.get("KEY_PASSWORD", "");
        // These keys are the ones saveUseTime writes, so accumulated time survives a restart.
        manager.appUseTime = (Long) kv.get("KEY_APP_USE_TIME", 0L);
        manager.lastRecordTime = (Long) kv.get("KEY_APP_USE_TIME_RECORD_TIME", 0L);
        if (!manager.isTimerStarted) {
            manager.isTimerStarted = true;
            TeenageModeTimerKt.startTeenageModeTimer(manager);
        }
    }

    public static final boolean isEnabled() {
        return manager.isModeOpen;
    }

    /**
     * Acts only on an open-to-closed change, as lockMode does the other way.
     */
    public static final void unlockMode() {
        if (manager.isModeOpen) {
            manager.isModeOpen = false;
            manager.saveModeState();
            // The loop iterates over a copy of the list, and the literal false it passes is the
            // value just stored.
            for (TeenageModeListener listener : new ArrayList<TeenageModeListener>(manager.listeners)) {
                listener.onModeChanged(false);
            }
        }
    }
}
