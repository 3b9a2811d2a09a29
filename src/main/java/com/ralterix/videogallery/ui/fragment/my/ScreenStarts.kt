/*
 * Adds a loadTips extension to the companions of four activities. Each builds an explicit Intent
 * for its own class and starts it from the given activity, with no extras or flags.
 */
package com.ralterix.videogallery.ui.fragment.my

import android.app.Activity
import android.content.Intent
import com.ralterix.videogallery.ui.activity.AboutActivity
import com.ralterix.videogallery.ui.activity.FeedbackActivity
import com.ralterix.videogallery.ui.activity.personal.PersonalActivity
import com.ralterix.videogallery.ui.activity.setting.SettingActivity

/** Opens the screens the My tab links to: X.loadTips(activity) starts X. */
fun AboutActivity.Companion.loadTips(activity: Activity) = activity.startActivity(Intent(activity, AboutActivity::class.java))

/**
 * The companion receiver is not read. Only the activity argument and the class literal decide what
 * starts.
 */
fun FeedbackActivity.Companion.loadTips(activity: Activity) = activity.startActivity(Intent(activity, FeedbackActivity::class.java))

fun PersonalActivity.Companion.loadTips(activity: Activity) = activity.startActivity(Intent(activity, PersonalActivity::class.java))

fun SettingActivity.Companion.loadTips(activity: Activity) = activity.startActivity(Intent(activity, SettingActivity::class.java))
