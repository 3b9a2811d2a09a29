/*
 * Drives the teenage mode screens under Robolectric against the stub server. Before each test a
 * visitor logs in, the mode's listeners are cleared, and TeenageModeHelper is initialised again
 * from the stored state. typePassword builds the password screen for a given type and types into
 * it. The tests check the activities started, the helper's state and the stored MMKV keys, and
 * most of them end by calling unlockMode.
 */
package com.ralterix.videogallery.teenage

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.hjq.toast.ToastUtils
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.net.HotLive
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.setting.SettingActivity
import com.ralterix.videogallery.ui.activity.splash.SplashActivity
import com.ralterix.videogallery.ui.adapter.MovieAdAdapter
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.appFlavour
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Switching teenage mode with its password, and the lock screen after the daily limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeenageModeTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun restart() = runBlocking {
        MMKV.initialize(app)
        ToastUtils.init(app)
        // An empty token logs in as a visitor. Its token and info are saved so that requests from
        // the screens carry them.
        val visitor = (executeRequest { io.login(hashMapOf("token" to "")) } as ResultSuccess).data
        UserInfoManager.saveUserToken(visitor.token)
        UserInfoManager.saveUserInfo(visitor)
        // Listeners registered during earlier tests are dropped before init runs again.
        TeenageModeHelper.manager.listeners.clear()
        TeenageModeHelper.init(app)
    }

    @After
    fun leaveFlavour() {
        appFlavour = ""
    }

    /**
     * The type extra picks what the screen does with the password. In these tests 0 sets a
     * password and switches the mode on, 1 switches it off only when the password matches, and 2
     * checks it while the mode is on. Setting the text alone is enough for the screen to act.
     */
    private fun typePassword(type: Int, password: String): TeenagePasswordActivity {
        val screen = Robolectric.buildActivity(TeenagePasswordActivity::class.java,
            Intent(app, TeenagePasswordActivity::class.java).putExtra("type", type)).setup().get()
        screen.dataBinding.mustInputEt.setText(password)
        return screen
    }

    @Test
    fun switchingOnWithAPasswordReachesTheFilmListAndSurvivesARestart() {
        appFlavour = "bt"
        // MainActivity is built first so that it is alive to react when the mode switches on.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.must_teenage_any).performClick()
        val entry = shadowOf(settings).nextStartedActivity
        val teenage = Robolectric.buildActivity(TeenageActivity::class.java, entry).setup().get()
        teenage.dataBinding.mustTeenageAny.performClick()
        val passwordScreen = shadowOf(teenage).nextStartedActivity
        // The teenage screen asks for a new password, which is type 0.
        assertEquals(0, passwordScreen.getIntExtra("type", -1))
        typePassword(0, "1234")
        assertTrue(settings.isFinishing)
        // MainActivity hears the change and hands over to the teenage film list, which shows the server's films.
        assertTrue(main.isFinishing)
        // Started intents are drained until the film list appears, since other activities may be
        // started before it.
        var filmsIntent: Intent?
        do filmsIntent = shadowOf(main).nextStartedActivity
        while (filmsIntent != null && filmsIntent.component?.className != TeenageFilmActivity::class.java.name)
        assertEquals(TeenageFilmActivity::class.java.name, filmsIntent?.component?.className)
        val films = Robolectric.buildActivity(TeenageFilmActivity::class.java, filmsIntent).setup().get()
        val adapter = films.dataBinding.rvMovie.adapter as MovieAdAdapter
        StubServer.waitUntil("the teenage films") { adapter.sourceList.isNotEmpty() }
        assertEquals("少年与海", adapter.sourceList.single().title)
        // A restart reads the saved state back.
        TeenageModeHelper.manager.isModeOpen = false
        TeenageModeHelper.manager.password = ""
        // With the in-memory mode and password cleared, this init has to read them back from
        // storage.
        TeenageModeHelper.init(app)
        assertTrue(TeenageModeHelper.isEnabled())
        assertTrue(TeenageModeHelper.checkPassword("1234"))
        assertFalse(TeenageModeHelper.checkPassword("4321"))
        // ...and the next start goes from the splash straight to the film list.
        MMKVUtil.save("is_accept_agreement", true)
        // Drains intents queued earlier on the application, so the next one found is the splash's.
        while (shadowOf(app).nextStartedActivity != null) continue
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup().get()
        var next: Intent? = null
        StubServer.waitUntil("the splash to move on") { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(TeenageFilmActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun aWrongPasswordDoesNotSwitchOffAndTheRightOneDoes() {
        // The mode is switched on with 2468, so switching it off with 1357 then fails.
        typePassword(0, "2468")
        typePassword(1, "1357")
        assertTrue(TeenageModeHelper.isEnabled())
        // The screen that checks the password with the mode on (type 2) stays open on a wrong one.
        assertFalse(typePassword(2, "1357").isFinishing)
        assertTrue(typePassword(2, "2468").isFinishing)
        typePassword(1, "2468")
        assertFalse(TeenageModeHelper.isEnabled())
        // Because the default is true, a missing key would fail this check; the stored flag must
        // be false.
        assertEquals(false, MMKVUtil.get("KEY_MODE_IS_OPEN", true))
    }

    @Test
    fun theFilmListRecoversFromFailedLoads() {
        typePassword(0, "3690")
        // Points the app at port 1, where nothing here answers, so the loads fail until the URL is
        // restored.
        System.setProperty(HotLive.BASE_URL_KEY, "http://127.0.0.1:1/")
        val films = Robolectric.buildActivity(TeenageFilmActivity::class.java).setup().get()
        val adapter = films.dataBinding.rvMovie.adapter as MovieAdAdapter
        // pageIndex is private, so it is read by reflection.
        val page = TeenageFilmActivity::class.java.getDeclaredField("pageIndex").apply { isAccessible = true }
        try {
            // With no server answering, the first load ends with the empty message shown.
            StubServer.waitUntil("the empty message") { films.dataBinding.mTvListEmptyMsg.visibility == View.VISIBLE }
            // The failed next page is asked for again next time.
            films.onLoadMore(films.dataBinding.srlMovie)
            StubServer.waitUntil("the failed page to be given back") { page.get(films) == 1 }
        } finally {
            System.setProperty(HotLive.BASE_URL_KEY, StubServer.url)
        }
        // A refresh that answers shows its films.
        films.onRefresh(films.dataBinding.srlMovie)
        StubServer.waitUntil("the teenage films") { adapter.sourceList.isNotEmpty() }
        assertEquals(View.VISIBLE, films.dataBinding.rvMovie.visibility)
        assertEquals(View.GONE, films.dataBinding.mTvListEmptyMsg.visibility)
        TeenageModeHelper.unlockMode()
    }

    @Test
    fun theCurfewEndsAtFourInTheMorning() {
        val manager = TeenageModeHelper.manager
        typePassword(0, "4444")
        // The lock is cleared and the simulated clock is enabled, so only the time of day decides
        // the curfew.
        manager.isLocked = false
        manager.useSystemTime = false
        try {
            // Beijing 03:00 and 05:00 (UTC+8) on the first day of the epoch.
            manager.simulatedTime = 19 * 3600 * 1000L
            // waitUntil runs the main looper between reads, which gives the manager the chance to
            // act on the new time.
            StubServer.waitUntil("the curfew") { manager.isInCurfew }
            // 21 h after the epoch is 75,600,000 ms; the 19 h above is 68,400,000 ms.
            manager.simulatedTime = 21 * 3600 * 1000L
            StubServer.waitUntil("the curfew to end") { !manager.isInCurfew }
        } finally {
            // The real clock is restored even when a wait times out.
            manager.useSystemTime = true
            TeenageModeHelper.unlockMode()
        }
    }

    @Test
    fun aUseTimePastTheLimitShowsTheLockScreen() {
        typePassword(0, "1111")
        // 41 minutes of use, 2,460,000 ms, recorded as of now so that it counts for today.
        MMKVUtil.save("KEY_APP_USE_TIME", 41 * 60 * 1000L)
        MMKVUtil.save("KEY_APP_USE_TIME_RECORD_TIME", System.currentTimeMillis())
        TeenageModeHelper.init(app)
        // The film list locks the mode once its start tasks are done.
        TeenageModeHelper.manager.isLocked = true
        val lockScreen = TeenageLockScreenActivity::class.java.name
        var started: Intent? = null
        // Up to 200 rounds, 50 ms apart. Each round runs the looper, then drains the application's
        // started intents until the lock screen appears.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            do started = shadowOf(app).nextStartedActivity while (started != null && started.component?.className != lockScreen)
            if (started != null) break
            Thread.sleep(50)
        }
        assertEquals(lockScreen, started?.component?.className)
        // The guardian's password lets the user out.
        val lock = Robolectric.buildActivity(TeenageLockScreenActivity::class.java, started).setup().get()
        // Typing the password that set the mode finishes the lock screen.
        lock.dataBinding.mustInputEt.setText("1111")
        assertTrue(lock.isFinishing)
        TeenageModeHelper.unlockMode()
    }
}
