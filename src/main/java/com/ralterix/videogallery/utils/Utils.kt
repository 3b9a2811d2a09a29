package com.ralterix.videogallery.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Keeps the application and the started activities, so code without a screen can reach the top
 * one.
 */
object Utils {
    private lateinit var app: Application
    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun init(application: Application) {
        app = application
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                // The resumed activity moves to the top.
                activities.remove(activity)
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** The top activity, or the application when no activity is alive. */
    @JvmStatic
    fun getTopActivityOrApp(): Context = activities.lastOrNull() ?: app
}
