/*
 * Requests external storage read and write permissions through PermissionX. If all are granted, it
 * saves the service QR-code drawable to the gallery. A tips dialog stays up while the request runs
 * and is dismissed in the result callback on either outcome. Otherwise, a toast asks the user to
 * grant storage permission.
 */
package com.ralterix.videogallery.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.R
import com.ralterix.videogallery.widget.dialog.CustomDialog
import com.permissionx.guolindev.PermissionX

internal class ServicePermissionAction(
    private val activity: androidx.fragment.app.FragmentActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        val dialog = DialogHelper.getTopPermissionTipsDialog(activity)
        // The dialog is built before this check, but it is shown, and permissions are requested,
        // only while the activity is not finishing.
        if (activity.isFinishing) return
        dialog.show()
        PermissionX.init(activity).permissions(
            listOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        ).request { allGranted, grantedList, deniedList ->
            topPermissionTipsDialogDismissAndDispatch(
                dialog,
                activity,
                allGranted,
                grantedList,
                deniedList
            )
        }
    }

    companion object {
        private fun topPermissionTipsDialogDismissAndDispatch(
            topPermissionTipsDialog: CustomDialog,
            activity: FragmentActivity,
            isGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>
        ) {
            topPermissionTipsDialog.dismiss()
            // isGranted carries PermissionX's allGranted flag, so a single denied permission leads
            // to the toast.
            if (isGranted) {
                SaveDrawableImageUtils.saveDrawableImageToGallery(
                    activity,
                    R.drawable.img_dialog_service_qrcode
                )
            } else {
                ToastUtils.show("请授予存储权限")
            }
        }
    }
}
