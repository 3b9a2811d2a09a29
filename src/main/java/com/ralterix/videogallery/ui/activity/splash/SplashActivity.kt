/*
 * Runs the launch screen: a first start waits for the agreement dialog, then for a network
 * connection, then asks the server whether ads are on, and either sets up the ad SDK or reads the
 * OAID and starts the report. The ad switch and setup flag live in the shared AdSettings object,
 * so later screens see what was chosen here. Request failures end in goToMain, and a return from
 * main shows the splash ad when ads are on.
 */
package com.ralterix.videogallery.ui.activity.splash

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.jallenia.ad.util.MMKVUtil
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivitySplashBinding
import com.ralterix.videogallery.dialog.AgreementDialog
import com.ralterix.videogallery.net.bean.ApiAdOpenBean
import com.ralterix.videogallery.net.getMain
import com.ralterix.videogallery.pangle.AdSettings
import com.ralterix.videogallery.pangle.PangleSdkInitCallback
import com.ralterix.videogallery.pangle.PangleSdkManager
import com.ralterix.videogallery.pangle.SplashAdLoader
import kotlin.jvm.internal.Ref
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    var progressAnimator: ObjectAnimator? = null
    var agreementDialog: AgreementDialog? = null
    var pollTimer: Timer? = null
    var mustAdLayout: FrameLayout? = null

    var fromMain = false

    override fun initData() {

        // A launcher intent arriving at an existing task is a second start from the home screen;
        // finishing it keeps the running task in front and skips the whole flow.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action == Intent.ACTION_MAIN
        ) {
            finish()
            return
        }
        progressAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        // Fills the bar from 0 to 100 over 5 s and repeats forever; it shows activity, not real
        // progress, and onDestroy stops it.
        progressAnimator = ObjectAnimator.ofInt(dataBinding.progressBar, "progress", 0, 100).apply {
            duration = 5000
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        mustAdLayout = findViewById<View>(R.id.must_ad_fl) as FrameLayout

        fromMain = intent.getBooleanExtra("isFromMain",false)

        // Only a cold start asks for the agreement; a return from main skips it even if it was
        // never accepted. An existing dialog is reused and shown only when not already on screen.
        if (!fromMain && !(MMKVUtil.get("is_accept_agreement", false) as Boolean)) {
            agreementDialog?.let {
                if (!it.showing) {
                    it.show(supportFragmentManager, "agreement")
                }
            } ?: AgreementDialog(this).apply {
                agreementDialog = this
                // Device identifier registration and the network check wait for the user's
                // consent.
                onAgreeCallback = {
                    DeviceIdentifier.register(application)
                    checkNetworkAndProceed()
                }
                show(supportFragmentManager, "agreement")
            }
        } else {
            if (fromMain){
                if (AdSettings.adEnabled){
                    showMustAd()
                }else{
                    goToMain()
                }
            }else{
                DeviceIdentifier.register(application)
                checkNetworkAndProceed()
            }
        }
    }

    /**
     * 显示全屏广告
     */
    fun showMustAd() {
        if (AdSettings.adEnabled){
            val ad = SplashAdLoader.instance
            ad.loadSplash(dataBinding.mustAdFl, this, SplashErrorCallback(this, 1))
        }else{
            goToMain()
        }

    }
    /**
     * 检查网络并继续
     */
    fun checkNetworkAndProceed() {
        // A mutable holder, so the timer task updates the same connection flag it is handed.
        val connected = Ref.BooleanRef()
        connected.element = NetworkUtils.isConnected()
        if (!connected.element) {
            postMessage("网络请求中")
            pollTimer = Timer()
            val task = WaitForNetworkTask(connected, this, WaitForNetworkTask.MODE_MAIN)
            // Polls every 200 ms on the timer's own thread, starting at once, until
            // WaitForNetworkTask sees a connection.
            pollTimer?.schedule(task, 0, 200)
        } else {
            launch { startRequestCoroutine() }
        }
    }

    /**
     * Once online again (after the IP check): the splash ad, then main.
     */
    fun jumpToMain() {
        showMustAd()
    }

    fun onAdSdkInitSucceeded() {
        // Both SDK setup outcomes continue the same way, so the report is sent whether or not the
        // ad SDK started.
        loadOaidAndRequest()
    }

    /**
     * Without the ad SDK the report still decides the flag, and the splash ad reports its failure.
     */
    fun onAdSdkInitFailed() {
        loadOaidAndRequest()
    }

    fun goToMain() {
        // Posts SplashTaskRunnable index 0 to the UI thread, so this can be called from IO or
        // timer threads.
        runOnUiThread(SplashTaskRunnable(this, 0))
    }

    override fun initView() {

    }

    override fun onDestroy() {
        // Stops the network poll and the looping progress bar, which would outlive this screen.
        pollTimer?.cancel()
        progressAnimator?.cancel()
        super.onDestroy()
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    private fun startRequestCoroutine() {
        launch(Dispatchers.IO) {
            //获取广告开关配置
            runCatching {
                // Any thrown exception, such as a network error, lands in onFailure and goes to
                // main.
                getMain().getAdOpen(AdSettings.requestChannel, AdSettings.requestVersion, AdSettings.requestPackage)
            }.onSuccess { response ->
                withContext(Dispatchers.Main){
                    if (response.code == 200) {
                        // Only code 200 reads the body; it is cast to ApiAdOpenBean and its stauts
                        // field becomes the global ad switch.
                        AdSettings.adEnabled = (response.data as ApiAdOpenBean).stauts
                        if (AdSettings.adEnabled) {
                            // The SDK is set up only while adInitialized is false; when it is
                            // already set up, or ads are off, the flow goes straight to the OAID
                            // read.
                            if (!AdSettings.adInitialized ){
                                val manager = PangleSdkManager.instance
                                val callback = PangleSdkInitCallback(SplashActivityHolder(this@SplashActivity))
                                manager.init2(application, callback)
                            }else{
                                loadOaidAndRequest()
                            }
                        }else{
                            loadOaidAndRequest()
                        }
                    } else {
                        // A refused request goes on to main, as a failed one does.
                        goToMain()
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main){
                    goToMain()
                }
            }
        }
    }

    /**
     * 读取并保存 OAID，随后在 IO 线程继续请求
     */
    fun loadOaidAndRequest() {
        // A null OAID becomes an empty string. The value is saved under detection_oaid_data before
        // ReportRequestCoroutine is started with it on the IO dispatcher.
        AdSettings.oaid = DeviceIdentifier.getOAID(this) ?: ""
        MMKVUtil.save("detection_oaid_data", AdSettings.oaid)
        val oaid = AdSettings.oaid
        launch(Dispatchers.IO, block = ReportRequestCoroutine(oaid, this@SplashActivity))
    }
}
