/*
 * Drives SplashActivity under Robolectric against StubServer, which the companion starts once
 * before the class and stops once after it. Each test launches a fresh splash and answers the
 * agreement dialog, which it finds by the "agreement" tag. awaitNextScreen then pumps the main
 * looper until the splash starts its next activity. Between them, the tests cover the route to
 * MainActivity and what the app remembers for the next launch. They also cover what happens when
 * the server refuses a request, when the device is offline and when the user disagrees.
 */
package com.ralterix.videogallery.ui.activity.splash

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralterix.videogallery.R
import com.ralterix.videogallery.dialog.AgreementDialog
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.utils.UserInfoManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.TimerTask

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        /**
         * The same server instance answers every test in this class, so anything it records stays
         * in place from one test to the next.
         */
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
    }

    /**
     * setup() takes the activity through create, start and resume before get() returns it, so
     * whatever the splash shows on start is already in place.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup().get()

    /**
     * Gives null when no fragment carries the "agreement" tag. The second launch of the first test
     * relies on that null.
     */
    private fun agreementDialog(activity: SplashActivity) =
        activity.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog?

    /** Runs the main looper while the network calls answer, until the splash opens the next screen. */
    private fun awaitNextScreen(activity: SplashActivity): Intent {
        // There are up to 1000 rounds with a 10 ms sleep in each, so the wait gives up after about
        // ten seconds plus looper time. The sleep lets work on other threads finish before the
        // next idle runs what they posted.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so the caller receives the only
            // copy of it.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the splash did not move on")
    }

    @Test
    fun agreeingGoesThroughAdsAndLoginToMainAndIsRemembered() {
        val first = launch()
        // The !! makes the test fail if this first launch shows no dialog.
        agreementDialog(first)!!.requireView().findViewById<android.view.View>(R.id.buAgree).performClick()
        assertEquals(MainActivity::class.java.name, awaitNextScreen(first).component!!.className)
        assertTrue(first.isFinishing)
        // A non-empty token shows that a login ran during the route.
        assertTrue(UserInfoManager.getUserToken().isNotEmpty())

        // The second launch checks the remembered state: it must show no agreement dialog and must
        // still end at MainActivity.
        val second = launch()
        assertNull(agreementDialog(second))
        assertEquals(MainActivity::class.java.name, awaitNextScreen(second).component!!.className)
    }

    @Test
    fun aPhoneSignInOutlivesTheVisitorLoginOfTheNextStart() {
        val first = launch()
        agreementDialog(first)!!.requireView().findViewById<android.view.View>(R.id.buAgree).performClick()
        awaitNextScreen(first)
        // The phone login is awaited until its screen finishes. After that, the stored user must
        // have login_type 3.
        val login = StubServer.phoneLogin("13600136000") { it }
        StubServer.await { login.isFinishing }
        val phoneUser = UserInfoManager.getUserInfo()!!
        assertEquals(3, phoneUser.login_type)

        // The next start runs the splash route again. The asserts require that the stored id and
        // login_type still belong to the phone user afterwards.
        awaitNextScreen(launch())
        assertEquals(phoneUser.id, UserInfoManager.getUserInfo()!!.id)
        assertEquals(3, UserInfoManager.getUserInfo()!!.login_type)
    }

    @Test
    fun aRefusedAdSettingOrAdReportStillGoesOnToMain() {
        // Without its data the stand-in refuses the ad setting (ad_open) or the ad report (black_oaids).
        for (key in listOf("ad_open", "black_oaids")) {
            // Each key is removed inside withData for one launch, one key per loop round.
            StubServer.withData({ it.remove(key) }) {
                val splash = launch()
                // The ?. chain skips the click when no dialog is shown, because the agreement may
                // already be remembered from an earlier round or test.
                agreementDialog(splash)?.requireView()?.findViewById<android.view.View>(R.id.buAgree)?.performClick()
                // The key is the assertion message, so a failure names the refused request.
                assertEquals(key, MainActivity::class.java.name, awaitNextScreen(splash).component!!.className)
            }
        }
    }

    @Test
    fun leavingTheSplashWhileOfflineStopsItsNetworkPoll() {
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        // With no active network the splash is offline. The !! on pollTimer below then requires
        // that agreeing left a poll timer in place.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val screen = Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup()
        agreementDialog(screen.get())!!.requireView().findViewById<android.view.View>(R.id.buAgree).performClick()
        val poll = screen.get().pollTimer!!
        // The controller drives the lifecycle down to destroy before the timer is probed.
        screen.pause().stop().destroy()
        // A cancelled timer has ended its thread and takes no more tasks.
        assertThrows(IllegalStateException::class.java) { poll.schedule(object : TimerTask() { override fun run() {} }, 0L) }
    }

    @Test
    fun disagreeingClosesTheApp() {
        val activity = launch()
        agreementDialog(activity)!!.requireView().findViewById<android.view.View>(R.id.tvDisagree).performClick()
        // Disagreeing is checked by isFinishing alone; no next screen is awaited.
        assertTrue(activity.isFinishing)
    }
}
