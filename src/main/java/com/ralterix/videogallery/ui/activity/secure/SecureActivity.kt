/*
 * Shows the user's invite code and WeChat and phone binding states. It starts WeChat authorization
 * or phone binding when those are unbound, and asks for confirmation before cancelling the account
 * through the view model. User info is read from UserInfoManager in initData and read again in
 * onResume whenever the stored token differs from the one last seen.
 */
package com.ralterix.videogallery.ui.activity.secure

import android.view.View
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivitySecureBinding
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.ui.activity.login.BindPhoneActivity
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isPeopleFilm
import com.ralterix.videogallery.wxapi.WXApiManager

/**
 * 安全中心
 */
class SecureActivity :
    BaseActivity<SecureViewModel, ActivitySecureBinding>(){
    /**
     * Token seen at the last refresh; onResume compares against it to decide whether the binding
     * labels are rebuilt.
     */
    private var lastToken = ""
    /**
     * Cached copy used by the click handlers; null counts as unbound for both WeChat and phone.
     */
    private var userInfo: LoginResp? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_secure
    }
    override fun initView() {
        binding.mustBackAny.clickDelay{
            finish()
        }
        binding.mustWxAny.clickDelay {
            // Clicks on an already bound row do nothing; the "secure" tag is passed along with the
            // auth request.
            if(!(userInfo?.is_bind_wechat ?: false)){
                WXApiManager().sendAuthRequest("secure")
            }}
        binding.mustPhoneAny.clickDelay {
            if((userInfo?.mobile ?: "").isEmpty()){
                BindPhoneActivity.Launcher.launch(this)
            }
        }
        binding.mustLogoutAny.clickDelay {
            // The message, labels, title and last flag differ by variant. In BtFilm mode,
            // cancellation runs from the first callback, labelled 确认. Otherwise it runs from the
            // second callback, labelled 确定, and the first, labelled 考虑一下, does nothing. Either way
            // the activity finishes once cancelAccount calls back.
            DialogHelper.showAskDialog(this
                ,if(isBtFilm()){"是否确认注销账号？注销后您在当前账号下的所有记录将被清空，并且无法恢复。"}else{"您确定要注销当前账号吗？"} , {
                if(isBtFilm()){
                    viewModel.cancelAccount{
                        finish()
                    }}
            }
                ,{

                    if(isPeopleFilm()){
                        viewModel.cancelAccount{
                            finish()
                        }
                    }
                },
                if(isBtFilm()){"确认"}else{"考虑一下"}, if(isBtFilm()){"取消"}else{"确定"},
                if(isBtFilm()){"注销账号"}else{""},
                isBtFilm() )
        }
    }

    override fun initData() {
        lastToken = UserInfoManager.getUserToken()
        refreshBindingState()
        // Requires stored user info; accounts with login_type 1 get no logout entry.
        if(UserInfoManager.getUserInfo()!!.login_type == 1){
            binding.mustLogoutAny.visibility = View.GONE
        }else{
            binding.mustLogoutAny.visibility = View.VISIBLE
        }
    }

    override fun initDataObserver() {

    }

    private fun refreshBindingState() {
        // 重新获取用户信息更新UI
        userInfo = UserInfoManager.getUserInfo()
        binding.inviteCode.text = userInfo?.invite_code
        // 微信绑定状态更新
        if (userInfo?.is_bind_wechat ?: false) {
            binding.wxStatus.text = "已绑定"
            // In BtFilm mode, bound text is white and unbound text is #B3FFFFFF, white at about
            // 70% alpha. Otherwise the colours are dark and light grey.
            binding.wxStatus.setTextColor(if(isBtFilm()) "#FFFFFF".toColor() else "#333333".toColor())
        } else {
            binding.wxStatus.text = "未绑定"
            binding.wxStatus.setTextColor(if(isBtFilm()) "#B3FFFFFF".toColor() else "#999999".toColor())
        }
        // 手机号绑定状态更新
        if ((userInfo?.mobile ?: "").isNotEmpty()) {
            binding.phoneStatus.text = "已绑定"
            binding.phoneStatus.setTextColor(if(isBtFilm()) "#FFFFFF".toColor() else "#333333".toColor())
        } else {
            binding.phoneStatus.text = "未绑定"
            binding.phoneStatus.setTextColor(if(isBtFilm()) "#B3FFFFFF".toColor() else "#999999".toColor())
        }

    }

    override fun onResume() {
        super.onResume()
        // Only a changed token triggers a reread, so returning to this screen without a new token
        // keeps the current labels.
        if(lastToken != UserInfoManager.getUserToken()){
            refreshBindingState()
            lastToken = UserInfoManager.getUserToken()
        }
    }

    companion object
}
