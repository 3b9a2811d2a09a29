/*
 * Settings screen that wires rows to web pages, cache-size display, logout and flavor-specific
 * pages, and fills texts and visibility from stored state. initView attaches click handlers and
 * registers this activity as a teenage-mode listener, which onDestroy removes. initData reads the
 * teenage-mode flag, the stored cache size and time, and the user's login type, then updates the
 * views. onResume compares the current token with lastToken and rebuilds through initData then
 * initView when they differ. A teenage-mode change away from the value captured by initData closes
 * the screen.
 */
package com.ralterix.videogallery.ui.activity.setting

import android.view.View
import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivitySettingBinding
import com.ralterix.videogallery.ui.activity.AboutActivity
import com.ralterix.videogallery.teenage.TeenageActivity
import com.ralterix.videogallery.teenage.TeenageModeHelper
import com.ralterix.videogallery.teenage.TeenageModeListener
import com.ralterix.videogallery.ui.activity.detail.ActivityLauncher
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(),
    TeenageModeListener {

    companion object {}

    /** 上次刷新界面时的登录 token */
    var lastToken: String = ""

    /**
     * Captured in initData, so onTeenageModeChanged reacts only to a real change since the last
     * refresh.
     */
    private var teenageEnabled: Boolean = false
    override fun initView() {
        TeenageModeHelper.addListener(this)

        dataBinding.mustBackAny.clickDelay {
            finish()
        }
        // Web pages are built as baseWebUrl plus a fixed path and passed under DETAIL_REQUEST_KEY,
        // each row with its own requestCode.
        dataBinding.mustPersonalAny.clickDelay {
            ActivityLauncher.launch(
                this,
                javaClass = WebActivity::class.java,
                extras = mapOf(
                    WebActivity.DETAIL_REQUEST_KEY to
                            Url(baseWebUrl + "/app_store/privacy")
                ),
                requestCode = 4
            )
        }
        // Passes Contact itself as the page request, not a Url.
        dataBinding.mustSecureAny.clickDelay {
            ActivityLauncher.launch(
                this,
                javaClass = WebActivity::class.java,
                extras = mapOf(
                    WebActivity.DETAIL_REQUEST_KEY to
                            Contact
                ), requestCode = 5
            )
        }
        dataBinding.mustCleanAny.clickDelay {
            ActivityLauncher.launch(
                this,
                javaClass = WebActivity::class.java,
                extras = mapOf(
                    WebActivity.DETAIL_REQUEST_KEY to
                            Url(baseWebUrl + "/app_store/agreement")
                ), requestCode = 6
            )
        }
        // 清除缓存: no size is shown until a new one is drawn an hour later.
        dataBinding.versionText.clickDelay {
            MMKVUtil.save("CLEAN_SIZE", 0)
            // CLEAN_TIME starts the hour-long window that initData checks before drawing a size.
            MMKVUtil.save("CLEAN_TIME", System.currentTimeMillis())
            initData()
        }
        dataBinding.mustExitAny.clickDelay {
            // finish is handed to logout as a callback, so the screen closes only when the view
            // model invokes it.
            viewModel.logout { finish() }
        }
        // Checks run in order, so only the first true flavor wires its rows; the ?. skips rows
        // missing from the layout.
        if(isBtFilm()){
            dataBinding.root.findViewById<View>(R.id.must_teenage_any)?.clickDelay {
                ActivityLauncher.launch(this,TeenageActivity::class.java, requestCode = 8)
            }
        }else if (isLatestFilm()) {
            dataBinding.root.findViewById<View>(R.id.any_setting_logoff)?.clickDelay {
                ActivityLauncher.launch(
                    this,
                    javaClass = LogOffActivity::class.java,
                    requestCode = 9
                )
            }
        }else if (isNationalFilm()) {
            dataBinding.root.findViewById<View>(R.id.any_setting_policy)?.clickDelay {
                ActivityLauncher.launch(
                    this,
                    javaClass = WebActivity::class.java,
                    extras = mapOf(
                        WebActivity.DETAIL_REQUEST_KEY to
                                Url(baseWebUrl + "/app_store/privacy")
                    ),
                    requestCode = 2
            )
            }
            dataBinding.root.findViewById<View>(R.id.any_setting_service)?.clickDelay {
                ActivityLauncher.launch(
                    this,
                    javaClass = WebActivity::class.java,
                    extras = mapOf(
                        WebActivity.DETAIL_REQUEST_KEY to
                                Url(baseWebUrl + "/app_store/agreement")
                    ), requestCode = 3)
            }
            dataBinding.root.findViewById<View>(R.id.any_setting_contact)?.clickDelay {
                ActivityLauncher.launch(
                    this,
                    javaClass = FeedBackActivity::class.java,
                    requestCode = 0
                )
            }
            dataBinding.root.findViewById<View>(R.id.any_setting_about)?.clickDelay {
                ActivityLauncher.launch(
                    this,
                    javaClass = AboutActivity::class.java,
                    requestCode = 1
                )
            }
            // Same LogOffActivity as the isLatestFilm branch, but under requestCode 7 instead of
            // 9.
            dataBinding.root.findViewById<View>(R.id.any_setting_logoff)?.clickDelay {
                ActivityLauncher.launch(
                    this,
                    javaClass = LogOffActivity::class.java,
                    requestCode = 7
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TeenageModeHelper.removeListener(this)
    }

    override fun onTeenageModeChanged(enabled: Boolean) {
        // 青少年模式状态变化，如果变化了就退出当前页面
        if (enabled != teenageEnabled) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val currentToken = UserInfoManager.getUserToken()
        // token 变化时重新初始化界面
        if (currentToken != lastToken) {
            initData()
            initView()
        }
        lastToken = UserInfoManager.getUserToken()
    }

    /** After a login from this screen, as onResume on a token change. */
    fun loadUserInfo() = initData()

    /**
     * Re-running initView sets every click handler again and calls addListener again.
     */
    fun refreshLoginState() = initView()

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
        teenageEnabled = TeenageModeHelper.isEnabled()

        // The as casts throw ClassCastException if a stored value has another type than its
        // default.
        val cleanTime = MMKVUtil.get("CLEAN_TIME", 0L) as Long
        var cleanSize = MMKVUtil.get("CLEAN_SIZE", 0) as Int
        val currentTime = System.currentTimeMillis()
        // A size is drawn only when no size is stored and at least 3,600,000 ms have passed since
        // CLEAN_TIME. For example, after a clean at t, a reopen at t+30 min keeps 0 and shows
        // nothing. A reopen at t+61 min saves a value from 1..500, which then stays until the next
        // clean. With no stored CLEAN_TIME the default 0 makes the first run draw at once.
        if(currentTime - cleanTime >= 60 * 60 * 1000L && cleanSize == 0){
            cleanSize = (1..500).random()
            MMKVUtil.save("CLEAN_SIZE", cleanSize)
        }
        this.cleanSize = cleanSize
        // cleanTime keeps the stored value, not the current time.
        this.cleanTime = cleanTime
        // The size counts hundredths of an M: a stored 237 gives 237*0.01 and shows "2.37M", and 0
        // shows empty text.
        dataBinding.versionText.text =
            if(cleanSize == 0) "" else String.format("%.2f", cleanSize*0.01) + "M"
        // The !! throws if no user info is stored; login_type 1 hides logout, and any other value
        // shows it.
        if (UserInfoManager.getUserInfo()!!.login_type == 1) {
            dataBinding.mustExitAny.visibility = View.GONE
        } else {
            dataBinding.mustExitAny.visibility = View.VISIBLE
        }
        if (isNationalFilm() || isLatestFilm()) {
            // login_type 为 1 时隐藏注销入口
            val logoffLine: View? = dataBinding.root.findViewById(R.id.any_setting_logoff_line)
            val logoffItem: View? = dataBinding.root.findViewById(R.id.any_setting_logoff)
            if (UserInfoManager.getUserInfo()!!.login_type == 1) {
                logoffLine?.visibility = View.GONE
                logoffItem?.visibility = View.GONE
            } else {
                logoffLine?.visibility = View.VISIBLE
                logoffItem?.visibility = View.VISIBLE
            }
        } else if (com.ralterix.videogallery.utils.isBtFilm()) {
            // 显示青少年模式的开启状态
            val teenageStatusView: TextView? = dataBinding.root.findViewById(R.id.must_teenage_tv)
            teenageStatusView?.let {
                // Uses the flag read at the top of initData, the same value onTeenageModeChanged
                // compares against.
                it.text = if (teenageEnabled) "已开启" else "未开启"
            }
        }
    }

    override fun initListener() {
    }

    override fun initDataObserver() {
    }

    /**
     * Cache size last rendered by initData, counted in hundredths of an M.
     */
    var cleanSize = 0

    /**
     * CLEAN_TIME as last read by initData, in milliseconds from System.currentTimeMillis.
     */
    var cleanTime = 0L
}
