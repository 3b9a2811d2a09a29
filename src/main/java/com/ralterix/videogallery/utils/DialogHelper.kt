package com.ralterix.videogallery.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralterix.videogallery.R
import com.ralterix.videogallery.databinding.DialogPrivacyBinding
import com.ralterix.videogallery.wxapi.WXApiManager
import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * Builds and shows the app's dialogs on a CustomDialog. Buttons close the dialog before they run the
 * caller's step.
 */
object DialogHelper {

    /**
     * A question with a confirm and a cancel button. The title may also be given as titleContent or
     * titleText; an empty title is hidden. isBtFilm is taken for the callers of that flavour, whose
     * dialog looks the same.
     */
    fun showAskDialog(
        activity: Activity,
        message: String,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
        confirmText: String = "确定",
        cancelText: String = "取消",
        title: String = "",
        isBtFilm: Boolean = false,
        cancelable: Boolean = false,
        titleContent: String = title,
        titleText: String = titleContent
    ) {
        val dialog = askDialog(activity, titleText, message)
        dialog.setCancelable(cancelable)
        button(dialog, R.id.dialog_confirm, confirmText) { dialog.dismiss(); onConfirm() }
        button(dialog, R.id.dialog_cancel, cancelText) { dialog.dismiss(); onCancel() }
        show(activity, dialog)
    }

    fun showDeleteHistoryDialog(activity: Activity, onConfirm: () -> Unit) {
        showAskDialog(activity, "是否确定清空历史记录？", onConfirm, title = "清空记录")
    }

    /** Asks to accept the user agreement and privacy policy before a login goes on. */
    fun showLoginPrivacyDialog(activity: Activity, onAgree: () -> Unit) {
        showAskDialog(
            activity, "请阅读并同意《用户协议》和《隐私政策》", onAgree,
            confirmText = "同意", cancelText = "不同意", title = "温馨提示"
        )
    }

    /** Runs [callback] at once when [checkBox] is ticked, else after the terms are accepted. */
    fun checkPrivacy(activity: Activity, checkBox: CheckBox, callback: () -> Unit) {
        if (checkBox.isChecked) {
            callback()
        } else {
            showLoginPrivacyDialog(activity) {
                checkBox.isChecked = true
                callback()
            }
        }
    }

    /**
     * The first-start privacy dialog. Agreeing saves the consent and runs [agreeBlock]; disagreeing
     * runs [rejectBlock]. On the splash screen it can't be dismissed otherwise.
     */
    fun showPrivacyDialog(
        activity: Activity,
        isSplash: Boolean,
        agreeBlock: () -> Unit,
        rejectBlock: () -> Unit
    ) {
        val binding = DialogPrivacyBinding.inflate(LayoutInflater.from(activity))
        val dialog = CustomDialog(activity)
        dialog.setContentView(binding.root)
        dialog.setCancelable(!isSplash)
        binding.agreeButton.setOnClickListener(PrivacyAgreeAction(binding, dialog, agreeBlock))
        binding.agreeCheck.setOnClickListener(PrivacyTriggerAction(binding))
        binding.disagreeButton.setOnClickListener {
            dialog.dismiss()
            rejectBlock()
        }
        show(activity, dialog)
    }

    /**
     * WeChat login: the login button checks the privacy box first, then starts the WeChat
     * authorisation and runs [onWxLogin]; the phone link closes this dialog and runs [toPhoneLogin].
     */
    fun showWxLoginDialog(activity: Activity, onWxLogin: () -> Unit, toPhoneLogin: () -> Unit) {
        val dialog = CustomDialog(activity)
        dialog.setContentView(R.layout.dialog_wx_login)
        val checkBox = dialog.findViewById<CheckBox>(R.id.dialog_privacy_cb)
        val doWxLogin = {
            WXApiManager().sendAuthRequest("login")
            onWxLogin()
        }
        dialog.findViewById<View>(R.id.dialog_close).setOnClickListener(WxLoginCloseAction(dialog))
        dialog.findViewById<View>(R.id.dialog_phone_login)
            .setOnClickListener(WxLoginPhoneAction(dialog, toPhoneLogin))
        dialog.findViewById<View>(R.id.dialog_wx_login)
            .setOnClickListener(WxLoginPrivacyAction(activity, checkBox, dialog, doWxLogin))
        show(activity, dialog)
    }

    /**
     * Phone login: [sendCode] sends the code to the phone, [login] logs in with phone and code and
     * closes the dialog once it succeeded, the WeChat link closes it and runs [toWxLogin].
     */
    fun showPhoneLoginDialog(
        activity: Activity,
        sendCode: (String, () -> Unit) -> Any,
        login: (String, String, () -> Unit) -> Unit,
        toWxLogin: () -> Unit
    ) {
        val dialog = CustomDialog(activity)
        dialog.setContentView(R.layout.dialog_phone_login)
        val phone = dialog.findViewById<EditText>(R.id.dialog_phone_et)
        val code = dialog.findViewById<EditText>(R.id.dialog_code_et)
        val send = dialog.findViewById<TextView>(R.id.dialog_send_code)
        dialog.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
        send.setOnClickListener {
            sendCode(phone.text.toString()) { send.text = "已发送" }
        }
        dialog.findViewById<View>(R.id.dialog_login).setOnClickListener {
            login(phone.text.toString(), code.text.toString()) { dialog.dismiss() }
        }
        dialog.findViewById<View>(R.id.dialog_wx_login).setOnClickListener {
            dialog.dismiss()
            toWxLogin()
        }
        show(activity, dialog)
    }

    /** The customer-service QR code, which can be saved to the gallery. */
    fun showServiceDialog(activity: FragmentActivity) {
        val dialog = CustomDialog(activity)
        dialog.setContentView(R.layout.dialog_service)
        dialog.findViewById<ImageView>(R.id.dialog_qrcode).setImageResource(R.drawable.img_dialog_service_qrcode)
        dialog.findViewById<View>(R.id.dialog_close).setOnClickListener(ServiceCloseAction(dialog))
        dialog.findViewById<View>(R.id.dialog_save).setOnClickListener(ServicePermissionAction(activity))
        show(activity, dialog)
    }

    /** Tells what the storage permission is for while it is being asked; the caller shows it. */
    fun getTopPermissionTipsDialog(activity: Activity): CustomDialog {
        val dialog = askDialog(activity, "存储权限使用说明", "用于将客服二维码保存到相册")
        dialog.findViewById<View>(R.id.dialog_buttons).visibility = View.GONE
        return dialog
    }

    /**
     * Confirm and cancel hand their step a callback that closes the dialog; the close button closes
     * it and runs [onClose].
     */
    fun showVipDialog(
        activity: Activity,
        onConfirm: (() -> Unit) -> Unit = VipNoopConfirm,
        onCancel: (() -> Unit) -> Unit = VipNoopCancel,
        onClose: () -> Unit = {}
    ) {
        val dialog = askDialog(activity, "温馨提示", "观看一段广告后即可继续观看")
        dialog.setCancelable(false)
        button(dialog, R.id.dialog_confirm, "观看广告", VipConfirmAction(onConfirm, dialog))
        button(dialog, R.id.dialog_cancel, "取消", VipCancelAction(onCancel, dialog))
        dialog.findViewById<View>(R.id.dialog_close).apply {
            visibility = View.VISIBLE
            setOnClickListener(VipCloseAction(dialog, onClose))
        }
        show(activity, dialog)
    }

    private fun askDialog(activity: Activity, title: String, message: String): CustomDialog {
        val dialog = CustomDialog(activity)
        dialog.setContentView(R.layout.dialog_ask)
        dialog.findViewById<TextView>(R.id.dialog_title).apply {
            text = title
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        dialog.findViewById<TextView>(R.id.dialog_message).text = message
        return dialog
    }

    private fun button(dialog: CustomDialog, id: Int, text: String, onClick: (View) -> Unit) {
        dialog.findViewById<TextView>(id).apply {
            this.text = text
            setOnClickListener(onClick)
        }
    }

    private fun show(activity: Activity, dialog: CustomDialog) {
        if (!activity.isFinishing) dialog.show()
    }
}
