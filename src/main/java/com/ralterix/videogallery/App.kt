/*
 * Sets up the application process. App holds the global instance, owns a shared ViewModelStore and
 * supplies channel, consent and ad settings through StartoverConfigInterface. onCreate runs the
 * SDK and helper initializers in sequence. It then registers lifecycle callbacks that count
 * started activities, so a return from the background shows HotSplashActivity. getResources pins
 * the font scale to 1 for every caller, the memory callbacks release Glide caches, and MultiDex is
 * installed in attachBaseContext before onCreate runs.
 */
package com.ralterix.videogallery

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.FeedAdConfig
import com.jallenia.ad.config.FullAdConfig
import com.jallenia.ad.config.InterstitialAdConfig
import com.jallenia.ad.config.RewardVideoAdConfig
import com.jallenia.ad.config.SplashAdConfig
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.AdInit
import com.jallenia.startover_lib.StartoverConfig
import com.jallenia.startover_lib.StartoverConfigInterface
import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.city.CityHelper
import com.ralterix.videogallery.teenage.TeenageModeHelper
import com.ralterix.videogallery.ui.activity.splash.HotSplashActivity
import com.ralterix.videogallery.ui.activity.splash.SplashActivity
import com.ralterix.videogallery.utils.ChannelUtils
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.SearchHistoryHelper
import com.ralterix.videogallery.utils.Utils
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm
import com.ralterix.videogallery.utils.isPeopleFilm
import com.tencent.mmkv.MMKV

class App : Application(), ViewModelStoreOwner, StartoverConfigInterface{

    private var initialized = false

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: Application

    }

    //各模块共享VM
    private lateinit var mViewModelStore: ViewModelStore

    /**
     * Returns the single store created in onCreate, so ViewModels obtained with App as owner are
     * shared by every caller; reading it before onCreate throws.
     */
    override val viewModelStore: ViewModelStore
        get() = mViewModelStore

    /**
     * Number of activities started but not yet stopped; 0 means no activity is visible.
     */
    private var activityCount = 0

    /**
     * Stays true only until the first onActivityStarted, so the cold start does not open the
     * hot-start splash.
     */
    private var isFirst = true


    override fun isAgree(): Boolean {
      // Returns false until the consent flag has been stored.
      return MMKVUtil.get("IS_AGREE_PRIVACY", false) as Boolean

    }

    override fun getChannel(): String {
        return ChannelUtils.INSTANCE.getChannel(this)
    }

    override fun getReChannel(): String {
        return ChannelUtils.INSTANCE.getRealChannel()
    }

    override fun getUmengAppKey(): String {
        return "YOUR_UMENG_APP_KEY"
    }

    override fun getVersion(): String {
        return "1.0.0"
    }

    override fun getAppClient(): String {
        return "100006"
    }

    override fun getProjectId(): String {
        return "39"
    }

    /**
     * Builds a new AdConfig on each call from the other overrides, so channel, version and consent
     * are read at call time rather than fixed at startup.
     */
    override fun getAdConfig(context: Context): AdConfig {
        return AdConfig(
            "YOUR_AD_APP_ID",
            context.getString(R.string.app_name),
            getChannel(),
            getVersion(),
            getAppClient(),
            isAgree(),
            AppAdCallback(),
            getProjectId(),
            mode = 1,

            //开屏广告
            splashAdConfig = SplashAdConfig(
                "YOUR_SPLASH_AD_ID",
                Int.MAX_VALUE,
                0,
                2,
                HotSplashActivity::class.java,
                SplashActivity::class.java,
                5000L
            ),
            rewardVideoAdConfig = RewardVideoAdConfig(
                codeId = "YOUR_REWARD_VIDEO_AD_ID",
                serverId = 1,
                orientation =1,
            ),
            interstitialAdConfig = InterstitialAdConfig(
                codeId = "YOUR_INTERSTITIAL_AD_ID",
                serverId = 1,
                orientation =0,
            ),
            feedAdConfig = FeedAdConfig(
                codeId = "YOUR_FEED_AD_ID",
                serverId = Int.MAX_VALUE,
                orientation = 0,
            ),
            fullAdConfig = FullAdConfig(
                codeId = "",
                serverId = 1,
                orientation = 0,
            ),
            extraJson = "{}",
            extraConfig = AdConfigExtras
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The instance and the store are assigned before any initializer runs, so code those
        // initializers call can use App.instance and viewModelStore.
        instance = this
        mViewModelStore = ViewModelStore()
        StartoverConfig.init(this,this)

        MMKV.initialize(this)
        ToastUtils.init(this)
        CityHelper.init(this) //初始化城市数据
        SearchHistoryHelper.init() //初始化历史记录
        DaoHelper.init(this) //初始化Dao
        //初始化广告SDK
        AdInit.initAdForApplication(when{
            // The first matching build check chooses the certificate file name; any other build
            // passes an empty name.
            isPeopleFilm()||isBtFilm()||isNationalFilm()||isHappyFilm()->"com.szfr.lxysdq.cert.pem"
            isLatestFilm()->"com.frkj.ykysdq.cert.pem"
            else->""
        })
        TeenageModeHelper.init(this) //初始化青少年模式
        Utils.init(this)

        // Counts the started activities; coming back from the background shows the hot-start
        // splash.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                activityCount++
                if (activityCount == 1 && !isFirst) {
                    startActivity(Intent(activity, HotSplashActivity::class.java))
                }
                isFirst = false
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun getResources(): Resources {
        val resources = super.getResources()//防止系统字体影响应用
        val configuration = resources.configuration
        // Checked on every call, so a system font scale such as 1.3 is reset to 1 before the
        // resources are returned.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }


    /**
     * 检查应用是否在前台
     */
    fun isMainProcess():Boolean {
        val am = applicationContext.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager
        val mainProcessName = applicationContext.packageName
        // Returns true only if a process named after the package has foreground importance; a null
        // process list yields false.
        val processInfos = am.runningAppProcesses ?: return false
        for (info in processInfos) {
            if (info.processName == mainProcessName && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs here, before onCreate, so classes in secondary dex files can load during
        // initialization.
        MultiDex.install(this)
    }


    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // At UI_HIDDEN Glide's memory cache is emptied entirely; every level, this one included,
        // is then also passed to trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }
}
