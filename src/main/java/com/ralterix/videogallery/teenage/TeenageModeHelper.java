package com.ralterix.videogallery.teenage;

import java.util.Iterator;

public abstract class TeenageModeHelper {

    /**
     * One manager, created at class load and shared by every caller.
     */
    public static final TeenageModeManager manager;
    public static boolean isInitialized;

    static {
        manager = new TeenageModeManager();
    }

    public static final void addListener(TeenageModeListener teenageModeListener) {
        manager.listeners.add(teenageModeListener);
    }

    public static final void removeListener(TeenageModeListener teenageModeListener) {
        manager.listeners.remove(teenageModeListener);
    }

    /**
     * Acts only on a closed-to-open change. The state is persisted before listeners are told.
     */
    public static final void lockMode() {
        if (!manager.isModeOpen) {
            manager.isModeOpen = true;
            manager.saveModeState();
            Iterator it = manager.listeners.iterator();
            // Listeners must not add or remove listeners inside onModeChanged, or the ArrayList
            // iterator throws ConcurrentModificationException.
            while (it.hasNext()) {
                ((TeenageModeListener) it.next()).onModeChanged(manager.isModeOpen);
            }
        }
    }

    public static final boolean checkPassword(String inputPassword) {
        // without a stored password every input is accepted
        if (manager.password.length() == 0) {
            return true;
        } else {
            return kotlin.collections.builders.u3007O8.〇oO(inputPassword, manager.password);
        }
    }
}
