/*
 * Runs one privacy-agreement choice on the splash: action 0 records acceptance, closes the dialog,
 * registers the device identifier and continues with the network check; action 1 posts
 * SplashTaskRunnable step 2 and any other value posts step 3 to the UI thread.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.jallenia.ad.util.MMKVUtil

/**
 * 协议弹窗操作
 * @param activity 启动页
 * @param action 操作类型：0-同意协议，其他-在主线程执行对应步骤
 */
class AgreementActionLambda(private val activity: SplashActivity, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> { // 同意协议
                MMKVUtil.save("is_accept_agreement", true)
                activity.agreementDialog?.dismiss()
                com.github.gzuliyujiang.oaid.DeviceIdentifier.register(activity.application)
                // 检查网络并继续初始化流程
                activity.checkNetworkAndProceed()
            }
            1 -> activity.runOnUiThread(SplashTaskRunnable(activity, 2))
            else -> activity.runOnUiThread(SplashTaskRunnable(activity, 3))
        }
    }
}
