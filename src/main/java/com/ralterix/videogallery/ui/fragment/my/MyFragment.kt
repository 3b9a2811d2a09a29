/*
 * Shows the profile tab of a video app whose text, images and click actions vary by app flavor,
 * checked through the isBtFilm, isNationalFilm, isHappyFilm and isLatestFilm helpers. initView
 * fills the head image, name and invite-code views from UserInfoManager's stored user info
 * according to login_type. initData wires the login row, tool rows and, for two flavors, the
 * collect and history rows. onResume compares the current token with lastToken and reruns both
 * when it changed, so the tab follows logins and logouts made elsewhere. lazyLoad requests an
 * express ad, and onDestroy passes adList to the same helper for destroying.
 */
package com.ralterix.videogallery.ui.fragment.my

import android.content.Intent
import android.view.View
import com.app.task.callback.impl.ActivityTaskCallback
import com.bumptech.glide.Glide
import com.jallenia.startover_lib.redpacket.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentMyBinding
import com.ralterix.videogallery.pangle.PangleAdHelper
import com.ralterix.videogallery.pangle.RewardAdLoader
import com.ralterix.videogallery.ui.activity.AboutActivity
import com.ralterix.videogallery.ui.activity.FeedbackActivity
import com.ralterix.videogallery.ui.activity.MessageActivity
import com.ralterix.videogallery.ui.activity.collect.CollectActivity
import com.ralterix.videogallery.ui.activity.history.HistoryActivity
import com.ralterix.videogallery.ui.activity.login.ChooseLoginActivity
import com.ralterix.videogallery.ui.activity.login.PhoneLoginActivity
import com.ralterix.videogallery.ui.activity.personal.PersonalActivity
import com.ralterix.videogallery.ui.activity.setting.SettingActivity
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm

class MyFragment : BaseFragment<MyViewModel, FragmentMyBinding>() {
    /**
     * Token seen at the last initView or resume; onResume compares against it to decide whether
     * the views must be rebuilt.
     */
    var lastToken: String? = ""
    private val adManager = PangleAdHelper()
    private var adList: List<*>? = null

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun newInstance() = MyFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initView() {
        lastToken = UserInfoManager.getUserToken()
        // When no user info is stored, the views keep whatever they showed before.
        UserInfoManager.getUserInfo()?.let {
            // login_type：3 手机号登录，2 微信登录，其余为未登录
            when (it.login_type) {
                3 -> {
                    // Bt, National and Latest flavors show the app logo, Happy shows the
                    // not-logged-in head, and any other flavor shows the default head.
                    dataBinding.headImage.setImageResource(
                        if (isBtFilm() || isNationalFilm() || isLatestFilm())
                            R.drawable.icon_app_logo else if (isHappyFilm())
                            R.drawable.img_not_login_head else
                            R.drawable.img_default_head
                    )
                    // Most flavors show the trimmed mobile number; the rest show a fixed prefix
                    // plus the id, so id 42 gives 影视小主42.
                    dataBinding.nameText.text = if (isBtFilm() || isNationalFilm() || isHappyFilm() || isLatestFilm())
                        it.mobile.trim() else
                        "影视小主"+ it.id.toString()
                    dataBinding.inviteCodeText.text =  it.invite_code
                    dataBinding.inviteCodeText.visibility = View.VISIBLE
                    dataBinding.inviteCodeLayout.visibility = View.VISIBLE
                }

                2 -> {
                    // Skips the avatar load once the fragment is detached, because requireContext
                    // needs an attached context.
                    if (!isDetached) {
                        // If head_img_url fails to load, the flavor's logo or the default head is
                        // shown instead.
                        Glide.with(requireContext())
                            .load(it.head_img_url)
                            .error( if (isBtFilm() || isNationalFilm() || isLatestFilm()) R.drawable.icon_app_logo else R.drawable.img_default_head)
                            .into(dataBinding.headImage)
                    }
                    dataBinding.nameText.text = it.nickname
                    dataBinding.inviteCodeText.text =  it.invite_code
                    dataBinding.inviteCodeText.visibility = View.VISIBLE
                    dataBinding.inviteCodeLayout.visibility = View.VISIBLE
                }

                else -> {
                    // Any other login_type clears and hides the invite code, so a logout after a
                    // login leaves no stale code on screen.
                    dataBinding.headImage.setImageResource(
                        if (isBtFilm()) R.drawable.icon_app_logo else R.drawable.img_not_login_head
                    )
                    dataBinding.nameText.text = if (isBtFilm() || isNationalFilm()) "请登录" else if(isLatestFilm()) "登录/注册" else "立即登录"
                    dataBinding.inviteCodeText.text = ""
                    dataBinding.inviteCodeText.visibility = View.GONE
                    dataBinding.inviteCodeLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun initData() {
        dataBinding.llMyLogin.clickDelay {
            // User info must be stored when the row is tapped, since the !! throws when there is
            // none.
            val userInfo = UserInfoManager.getUserInfo()!!
            when {
                // Here login_type 1 counts as signed out and leads to a login screen chosen by
                // flavor, while initView branches only on 3 and 2.
                userInfo.login_type == 1 -> {
                    if (isNationalFilm() || isHappyFilm()) {
                        PhoneLoginActivity.loadTips(requireActivity())
                    } else if (isLatestFilm()) {
                        LoginDialogAction(this, 0).invoke()
                    }else{
                        ChooseLoginActivity.loadTips(requireActivity())
                    }
                }

                // Signed-in users open the personal page, except on the Bt and National flavors,
                // where the tap does nothing.
                userInfo.login_type != 1 -> {
                    if (!isBtFilm() && !isNationalFilm()) {
                        PersonalActivity.loadTips(requireActivity())
                    }
                }
            }
        }
        dataBinding.clMyToolMsg.clickDelay {
            startActivity(Intent(requireActivity(), MessageActivity::class.java))
        }
        dataBinding.clMyToolFeedback.clickDelay {
            FeedbackActivity.loadTips(requireActivity())
        }
        dataBinding.clMyToolService.clickDelay {
            DialogHelper.showServiceDialog(requireActivity())
        }
        dataBinding.clMyToolSupport.clickDelay {
            showTip("加载中...")
            RewardAdLoader.instance.loadRewardAd(requireActivity(), ActivityTaskCallback(2, this@MyFragment))
        }
        dataBinding.clMyToolAbout.clickDelay {
            AboutActivity.loadTips(requireActivity())
        }
        dataBinding.clMyToolSetting.clickDelay {
            SettingActivity.loadTips(requireActivity())
        }
        if (isNationalFilm()|| isLatestFilm()) {
            // These rows are looked up by id and null-checked, so a layout without them is simply
            // skipped.
            val anyMyCollect = dataBinding.root.findViewById<View>(R.id.any_my_collect)
            val anyMyHistory = dataBinding.root.findViewById<View>(R.id.any_my_history)
            anyMyCollect?.clickDelay {
                CollectActivity.loadTips(requireActivity())
            }
            anyMyHistory?.clickDelay {
                HistoryActivity.loadTips(requireActivity())
            }
        }

    }

    override fun initListener() {
    }

    /**
     * The ad is the full screen width in px and 200dp high, rounded to px; for example, density
     * 3.0 gives 3 × 200 + 0.5 = 600.5, which becomes 600.
     */
    override fun lazyLoad() {
        //获取屏幕宽度
        val windowWidth = requireActivity().applicationContext.resources.displayMetrics.widthPixels
        // 200dp 转 px
        val windowHeight = (requireContext().resources.displayMetrics.density * 200f + 0.5f).toInt()
        //加载广告
        adManager.loadExpressAd(windowWidth, windowHeight, requireActivity()) {
            // Runs as the ad helper's callback and shows a thank-you toast.
            ToastUtils.show("感谢您的支持")
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNationalFilm()) {
            // Only the National flavor switches the status bar to dark icons, and it does so on
            // every resume.
            val immersionBar = ImmersionBar.with(this@MyFragment)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
        }
        // A changed token means a login or logout happened while the tab was away, so the views
        // and click handlers are rebuilt.
        if (UserInfoManager.getUserToken() != lastToken) {
            initView()
            initData()
        }
        // Stored on every resume so that the next resume compares against the current token.
        lastToken = UserInfoManager.getUserToken()
    }

    /** After a login from the phone dialog, as onResume on a token change. */
    fun loadUserInfo() = initView()

    /**
     * Reruns initData, which binds every click handler again.
     */
    fun refreshLoginState() = initData()

    override fun onDestroy() {
        super.onDestroy()
        //销毁广告
        adManager.destroyAd(adList)
    }
}
