/*
 * Shows the activity_message screen, whose only behaviour is a back control that closes it.
 */
package com.ralterix.videogallery.ui.activity

import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityMessageBinding

class MessageActivity : BaseActivity<BaseViewModel, ActivityMessageBinding>() {

    override fun initView() {
        // Tapping the back control finishes the activity, and no other setup is done.
        binding.mustBackAny.clickDelay {
            finish()
        }
    }

    override fun initViews() {

    }

    override fun initDataObserver() {

    }
    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }

}
