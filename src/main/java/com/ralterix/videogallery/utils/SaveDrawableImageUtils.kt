package com.ralterix.videogallery.utils

import android.app.Activity
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.hjq.toast.ToastUtils

object SaveDrawableImageUtils {
    /** Saves the image [resId] into the gallery and says whether that worked. */
    fun saveDrawableImageToGallery(activity: Activity, resId: Int) {
        val bitmap = BitmapFactory.decodeResource(activity.resources, resId)
        val uri = bitmap?.let {
            MediaStore.Images.Media.insertImage(activity.contentResolver, it, "qrcode", null)
        }
        ToastUtils.show(if (uri != null) "保存成功" else "保存失败")
    }
}
