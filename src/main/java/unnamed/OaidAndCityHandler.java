package unnamed;

import android.app.Application;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.jallenia.ad.SQAdManager;
import com.jallenia.ad.util.MMKVUtil;
import com.jallenia.startover_lib.util.LogUtil;
import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.ui.activity.detail.ActivityLauncher;
import com.ralterix.videogallery.ui.activity.personal.PersonalActivity;
import com.ralterix.videogallery.ui.activity.personal.PersonalViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

// Shared callback: the city picker selection and the OAID result each use the fields differently.
public final /* synthetic */ class OaidAndCityHandler implements OaidCallback, com.bigkoo.pickerview.listener.u3007O8 {
    /**
     * The fields' types depend on the entry point: picker callbacks expect (List, List,
     * PersonalActivity), handleOaid expects (String, AdHelper, Application); the wrong pairing
     * throws ClassCastException.
     */
    public final /* synthetic */ Object provinceNames;
    public final /* synthetic */ Object cityNames;
    public final /* synthetic */ ContextWrapper context;

    public /* synthetic */ OaidAndCityHandler(Object o1, Object o2, ContextWrapper o3) {
        this.provinceNames = o1;
        this.cityNames = o2;
        this.context = o3;
    }

    @Override
    public void O8〇oO8〇88(int options1, int options2) {
        List provinceNameList = (List) this.provinceNames;
        List cityNameList = (List) this.cityNames;
        BaseActivity activity = (PersonalActivity) this.context;
        // cityNames is a list of lists parallel to provinceNames, so options2 indexes the city
        // list of province options1.
        String cityContent = TextJoiner.join((String) provinceNameList.get(options1), (String) ((List) cityNameList.get(options1)).get(options2));

        ActivityLauncher launcher = PersonalActivity.detailArgs;
        PersonalViewModel.requestPage((PersonalViewModel) activity.getViewModel(), null, null, cityContent, 27);
    }

    public void handleOaid(String oaid) {
        String businessId = (String) this.provinceNames;
        AdHelper adHelper = (AdHelper) this.cityNames;
        Application app = (Application) this.context;

        // A null or empty OAID does nothing: nothing is saved, SQAdManager is not notified and no
        // request starts, though an empty one is still logged.
        if (oaid != null) {
            LogUtil.INSTANCE.e("dev-oaid:" + oaid);
            if (!TextUtils.isEmpty(oaid)) {
                // The OAID is stored and handed to SQAdManager before the loader starts, so both
                // happen even if the request fails.
                MMKVUtil.INSTANCE.save("appOaid", oaid);
                SQAdManager sqAdManager = SQAdManager.INSTANCE;
                sqAdManager.onOAIDReady(oaid);
                HashMap<String, String> params = new HashMap<>();
                params.put("oaid", oaid);
                params.put("businessId", businessId);
                Object storedBlackType = MMKVUtil.INSTANCE.get("blackType", "");
                // A stored value that is not a String counts as empty.
                String blackType = storedBlackType instanceof String ? (String) storedBlackType : null;
                if (blackType == null) {
                    blackType = "";
                }

                Object storedIsBlack = MMKVUtil.INSTANCE.get("isBlack", "");
                String isBlack = storedIsBlack instanceof String ? (String) storedIsBlack : null;
                if (isBlack == null) {
                    isBlack = "";
                }

                // Empty values are left out of params entirely rather than sent as empty strings.
                if (blackType.length() > 0) {
                    params.put("blackType", blackType);
                }

                if (isBlack.length() > 0) {
                    params.put("isBlack", isBlack);
                }

                BlackIdLoader loader = new BlackIdLoader(adHelper, params, app);
                // GlobalScope ties the request to no lifecycle; with an empty context the
                // coroutine runs on Dispatchers.Default.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
            }
        }
    }
}
