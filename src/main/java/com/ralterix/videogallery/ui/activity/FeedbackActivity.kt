/*
 * Collects feedback text on a screen with cancel and submit buttons. Each edit updates a counter
 * with the content length, cancel closes the screen, and submit closes it only once the field
 * holds non-whitespace text.
 */
package com.ralterix.videogallery.ui.activity

import android.text.Editable
import androidx.core.widget.addTextChangedListener
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<BaseViewModel, ActivityFeedbackBinding>() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initData() {

    }

    override fun initDataObserver() {
    }

    override fun initView() {
        //取消按钮
        dataBinding.mustBackAny.clickDelay {
            finish()
        }

        //提交反馈按钮
        dataBinding.mustOkAny.clickDelay {
            //判断是否为空
            if (dataBinding.mustContentEt.text.isBlank()) {
                // Whitespace-only input such as "   " counts as blank, so the screen stays open.
                return@clickDelay
            }

            finish()
        }

        //反馈键入字数
        dataBinding.mustContentEt.addTextChangedListener(afterTextChanged = { editable: Editable? ->
            dataBinding.inputCountText.text = (editable?.toString()?.length ?: 0).toString()
        })
    }
}
