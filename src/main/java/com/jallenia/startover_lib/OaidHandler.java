/*
 * Handles the OAID found during an ad start: a non-empty one is saved under "appOaid", handed to
 * the ad SDK and sent with businessId to a BlackIdLoader coroutine, along with any blackType and
 * isBlack values stored before.
 */
package com.jallenia.startover_lib;

import android.app.Application;
import android.text.TextUtils;

import com.jallenia.ad.SQAdManager;
import com.jallenia.ad.util.MMKVUtil;
import com.jallenia.startover_lib.util.LogUtil;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

// The OAID result of an ad start (AdHelper.initSdk).
public final class OaidHandler implements OaidCallback {
    public final String businessId;
    public final AdHelper adHelper;
    public final Application app;

    public OaidHandler(String businessId, AdHelper adHelper, Application app) {
        this.businessId = businessId;
        this.adHelper = adHelper;
        this.app = app;
    }

    @Override
    public void handleOaid(String oaid) {
        if (oaid != null) {
            LogUtil.INSTANCE.e("dev-oaid:" + oaid);
            // A null OAID is dropped without a log line; an empty one is logged but goes no
            // further.
            if (!TextUtils.isEmpty(oaid)) {
                MMKVUtil.INSTANCE.save("appOaid", oaid);
                SQAdManager.INSTANCE.onOAIDReady(oaid);
                HashMap<String, String> params = new HashMap<>();
                params.put("oaid", oaid);
                params.put("businessId", businessId);
                // A missing or non-string stored value becomes an empty string, so the checks
                // below need no null test.
                Object storedBlackType = MMKVUtil.INSTANCE.get("blackType", "");
                String blackType = storedBlackType instanceof String ? (String) storedBlackType : null;
                if (blackType == null) {
                    blackType = "";
                }

                Object storedIsBlack = MMKVUtil.INSTANCE.get("isBlack", "");
                String isBlack = storedIsBlack instanceof String ? (String) storedIsBlack : null;
                if (isBlack == null) {
                    isBlack = "";
                }

                // Empty values are left out, so with nothing stored the request carries only oaid
                // and businessId.
                if (blackType.length() > 0) {
                    params.put("blackType", blackType);
                }

                if (isBlack.length() > 0) {
                    params.put("isBlack", isBlack);
                }

                BlackIdLoader loader = new BlackIdLoader(adHelper, params, app);
                // Launched in GlobalScope, so the load is not tied to any screen's lifecycle, and
                // its result is not awaited here.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
            }
        }
    }
}
