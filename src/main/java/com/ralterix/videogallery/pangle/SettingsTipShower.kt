/*
 * Shows a "reward request in progress, do not exit" tip. It inflates a layout and adds it to the
 * decor view of the top activity.
 */
package com.ralterix.videogallery.pangle

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.R
import com.ralterix.videogallery.utils.Utils

object SettingsTipShower : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        try {
            // The inflater comes from the given activity, but the tip is attached to whatever
            // Utils reports as the top activity. If that object is not an Activity, the cast
            // fails. That failure, like any other exception here, is swallowed and no tip appears.
            val decorView = (Utils.getTopActivityOrApp() as Activity).window.decorView
            val view: View = activity.layoutInflater.inflate(
                R.layout.layout_settings_tip, null
            )
            val tvTip = view.findViewById<TextView>(R.id.tv_tip)
            val id = MMKVUtil.get("id", "") as String
            tvTip.text = String.format("奖励申请中...请勿退出", "")
            if (decorView is ViewGroup) {
                decorView.addView(view)
            }
        } catch (ignored: Exception) {
        }
    }
}
