package com.ralterix.videogallery.ui.activity.setting

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralterix.videogallery.ui.activity.secure.SecureViewModel
import com.ralterix.videogallery.utils.DialogHelper

/**
 * 注销账号 from the settings: after the confirm dialog the account is cancelled (the server gives
 * a new visitor account) and the screen closes.
 */
class LogOffActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[SecureViewModel::class.java]
        setContentView(Button(this).apply {
            text = "注销账号"
            setOnClickListener {
                DialogHelper.showAskDialog(this@LogOffActivity,
                    "是否确认注销账号？注销后您在当前账号下的所有记录将被清空，并且无法恢复。",
                    { viewModel.cancelAccount { finish() } }, title = "注销账号")
            }
        })
    }
}
