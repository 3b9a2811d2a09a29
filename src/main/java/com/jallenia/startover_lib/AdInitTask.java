/*
 * Runs one step of ad SDK setup on an AdHelper, chosen by an integer mode. Modes 0 and 3 call
 * startInit, and modes 1 and 2 call initSdk. Any other mode acts as a gate. It reads the agree
 * flag from StartoverConfig and the stored "isCompliant" value, then either posts a new task with
 * mode 1 or 2 to the helper's handler or only calls listener.showYinSi().
 */
package com.jallenia.startover_lib;

import android.app.Application;

import com.jallenia.ad.util.MMKVUtil;
import com.jallenia.startover_lib.listener.AdInitListener;
import com.jallenia.startover_lib.util.LogUtil;

// Posted by AdHelper; mode selects which initialization step runs.
public final class AdInitTask implements Runnable {
    public final int mode;
    public final AdHelper adHelper;
    public final Application app;
    public final String accessPem;
    public final AdInitListener adListener;

    public AdInitTask(AdHelper adHelper, Application application, String accessPem, AdInitListener adInitListener, int mode) {
        this.mode = mode;
        this.adHelper = adHelper;
        this.app = application;
        this.accessPem = accessPem;
        this.adListener = adInitListener;
    }

    @Override
    public final void run() {
        AdInitListener listener = this.adListener;
        String accessPem = this.accessPem;
        Application app = this.app;
        AdHelper adHelper = this.adHelper;
        switch (this.mode) {
            case 0:
                adHelper.startInit(app, accessPem, listener);
                return;
            case 1:
                adHelper.initSdk(app, accessPem, listener);
                return;
            case 2:
                adHelper.initSdk(app, accessPem, listener);
                return;
            case 3:
                adHelper.startInit(app, accessPem, listener);
                return;
            // Example of the gate: agree false and isCompliant "1" posts no task and only calls
            // showYinSi. Agree true posts mode 1 whatever isCompliant holds.
            default:
                boolean agree = StartoverConfig.INSTANCE.getConfig().isAgree();
                // The default is "0", so when nothing is stored the value is not "1" and setup
                // proceeds in the else branch.
                Object isCompliant = MMKVUtil.INSTANCE.get("isCompliant", "0");
                if (agree) {
                    LogUtil.INSTANCE.d("AdHelperTag", "isAgree:true");
                    // A zero delay still queues initSdk on the handler's looper, so it runs after
                    // the current message rather than inline.
                    adHelper.getHandler().postDelayed(new AdInitTask(adHelper, app, accessPem, listener, 1), 0);
                } else {
                    LogUtil.INSTANCE.d("AdHelperTag", "isAgree:false");
                    // equals is called on the literal, so a null stored value counts as not "1".
                    if (!"1".equals(isCompliant)) {
                        LogUtil.INSTANCE.d("AdHelperTag", "**外，初始化");
                        adHelper.getHandler().postDelayed(new AdInitTask(adHelper, app, accessPem, listener, 2), 0);
                    } else {
                        LogUtil.INSTANCE.d("AdHelperTag", "**内，showYinSi");
                        listener.showYinSi();
                    }
                }
                return;
        }
    }
}
