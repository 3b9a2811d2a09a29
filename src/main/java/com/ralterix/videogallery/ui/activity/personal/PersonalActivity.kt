/*
 * Shows the user's profile screen. initView hooks the mustBackAny, mustSexAny, mustBirthdayAny and
 * mustAreaAny bindings to PersonalClickHandler with codes 1, 2, 3 and 4. Only when isHappyFilm()
 * is true, it also hooks the logout and WeChat views to ProfileClickListener. initDataObserver
 * caches the stored user info and sends each PersonalViewModel.resultData value to a
 * PersonalClickHandler with code 0. User info is requested in initData and again on every
 * onResume.
 */
package com.ralterix.videogallery.ui.activity.personal

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityPersonalBinding
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isHappyFilm
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("CheckResult")
class PersonalActivity:BaseActivity<PersonalViewModel,ActivityPersonalBinding>() {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Set in initDataObserver; ProfileClickListener reads it to check is_bind_wechat.
     */
    var userInfo:LoginResp?=null
    companion object{
        /**
         * Exposes dataBinding so handlers outside the activity can reach the views.
         */
        fun bindingOf(activity:PersonalActivity) = activity.dataBinding
    }
   override fun initView() {
        bindingOf(this).mustBackAny.clickDelay(clickAction = PersonalClickHandler(this,1))
       if(isHappyFilm()){
           val must_logout = findViewById<View>(R.id.must_logout_any)
           val must_wx = findViewById<View>(R.id.must_wx_any)
           // Throws NullPointerException when no user info is stored.
           val loginInfo = UserInfoManager.getUserInfo()!!
           // login_type 1 hides the logout view; any other value shows it.
           must_logout?.visibility = if(loginInfo.login_type==1)View.GONE else View.VISIBLE
           must_logout?.setOnClickListener(ProfileClickListener(this@PersonalActivity,0))
           must_wx?.setOnClickListener(ProfileClickListener(this@PersonalActivity,1))
       }
        bindingOf(this).mustSexAny.clickDelay(clickAction = PersonalClickHandler(this,2))
        bindingOf(this).mustBirthdayAny.clickDelay(clickAction = PersonalClickHandler(this,3))
        bindingOf(this).mustAreaAny.clickDelay(clickAction = PersonalClickHandler(this,4))
    }

    override fun initDataObserver() {
        userInfo = UserInfoManager.getUserInfo()
        viewModel.resultData.observe(this@PersonalActivity, Observer(
            PersonalClickHandler(this@PersonalActivity,0)
        ))
    }

    override fun getLayoutId(): Int =R.layout.activity_personal


    override fun onResume() {
        super.onResume()
        viewModel.requestUserInfo()
    }

    override fun initData() {
        viewModel.requestUserInfo()
    }

}
