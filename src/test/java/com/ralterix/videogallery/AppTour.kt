/*
 * Walks the app screen by screen under Robolectric. It starts from the splash, lets the looper
 * run, prints the screen, taps the agree button when one is shown, and builds whatever activity
 * the current one starts next. The tour ends after six screens or when no activity is started
 * within the wait, and the stub server is stopped in either case.
 */
package com.ralterix.videogallery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralterix.videogallery.ui.activity.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app from the manifest's launcher activity with the stub server running, accepts the agreement and
 * prints each screen it reaches (the activity and its visible texts). Run: see README ("Run the app").
 * Not a test: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class AppTour {
    @Test
    fun tour() {
        StubServer.start()
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup().get()
            repeat(6) {
                idle()
                print(activity)
                // The button is looked for in the window first, then in the views of the
                // activity's fragments. When neither has it, nothing is clicked.
                val agree = activity.window.decorView.rootView.findViewById<View>(R.id.buAgree)
                    ?: (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
                        ?.firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.buAgree) }
                agree?.performClick()
                val next = awaitNext(activity) ?: return
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                    .setup().get()
            }
        } finally {
            StubServer.stop()
        }
    }

    /**
     * Twenty rounds of idling with 20 ms sleeps, about 400 ms, so that answers from other threads
     * can post to the main looper.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun awaitNext(activity: Activity): Intent? {
        // Polls up to 300 times, 10 ms apart plus the idle time, and returns null if nothing was
        // started.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun print(activity: Activity) {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // A hidden view skips its whole subtree. Texts come out in depth-first order.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("SCREEN ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
    }
}
