/*
 * Runs the profile, log-out, account-cancelling and cache-size screens against StubServer, and
 * signIn starts each test as a visitor by storing that visitor's token and info. Changes are
 * checked on screen and also by asking the server again through io. Sign-outs are judged by the
 * user info and token they leave behind.
 */
package com.ralterix.videogallery.ui.activity.setting

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.test.core.app.ApplicationProvider
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.activity.personal.PersonalActivity
import com.ralterix.videogallery.utils.UserInfoManager
import com.jallenia.ad.util.MMKVUtil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The profile, account cancelling and the settings' cache size, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileAndAccountTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
    }

    @Before
    fun signIn() = runBlocking {
        MMKV.initialize(ApplicationProvider.getApplicationContext<Application>())
        val visitor = (executeRequest { io.login(hashMapOf("token" to "")) } as ResultSuccess).data
        UserInfoManager.saveUserToken(visitor.token)
        UserInfoManager.saveUserInfo(visitor)
    }

    @Test
    fun changingTheBirthdayReachesTheServerAndShowsTheNewDate() {
        val screen = Robolectric.buildActivity(PersonalActivity::class.java).setup()
        val activity = screen.get()
        // Waits for the first profile answer before opening the picker.
        StubServer.waitUntil("the profile") { activity.viewModel.resultData.value != null }
        activity.dataBinding.mustBirthdayAny.performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Local recursive search of the dialog's view tree that returns the first DatePicker depth
        // first, or null when there is none.
        fun datePicker(v: View): DatePicker? = v as? DatePicker ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { datePicker(g.getChildAt(it)) } }
        // DatePicker months start at 0, so month 4 is May, and 2001, 4, 9 is expected back as
        // 2001-05-09.
        datePicker(picker.window!!.decorView)!!.updateDate(2001, 4, 9)
        picker.findViewById<View>(R.id.view_confirm).performClick()
        StubServer.waitUntil("the server's birthday") {
            // Each poll asks the server afresh, so the wait ends only once the change is stored
            // there.
            runBlocking { (executeRequest { io.getUserInfo(hashMapOf()) } as ResultSuccess).data.birthday } == "2001-05-09"
        }
        // The screen loads the profile twice as it opens (initData, onResume), so a late first answer may still land
        // after the change's; it reloads on every resume.
        screen.pause().resume()
        StubServer.waitUntil("the new birthday") { activity.dataBinding.birthdayText.text == "2001-05-09" }
    }

    @Test
    fun loggingOutFromTheSettingsLeavesANewVisitor() {
        // A WeChat sign-in gives a non-visitor user, whose id is compared after logging out.
        val weChatUser = runBlocking { (executeRequest { io.wxLogin(hashMapOf("code" to "settings")) } as ResultSuccess).data }
        UserInfoManager.saveUserToken(weChatUser.token)
        UserInfoManager.saveUserInfo(weChatUser)
        val signedIn = UserInfoManager.getUserInfo()!!.id
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The exit control is expected to show for this signed-in user.
        assertEquals(View.VISIBLE, settings.dataBinding.mustExitAny.visibility)
        settings.dataBinding.mustExitAny.performClick()
        StubServer.waitUntil("the log-out") { settings.isFinishing }
        // Log-out has to leave a different user, with login_type 1 as visitors have.
        assertNotEquals(signedIn, UserInfoManager.getUserInfo()!!.id)
        assertEquals(1, UserInfoManager.getUserInfo()!!.login_type)
    }

    @Test
    fun cancellingTheAccountLeavesAVisitorToken() {
        val oldToken = UserInfoManager.getUserToken()
        val activity = Robolectric.buildActivity(LogOffActivity::class.java).setup().get()
        // A tap on the first child of the content view is what leads to the confirm dialog read
        // next.
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm).performClick()
        StubServer.waitUntil("log off") { activity.isFinishing }
        assertNotEquals(oldToken, UserInfoManager.getUserToken())
        assertEquals(1, UserInfoManager.getUserInfo()!!.login_type)
        // The new token has to be one the server accepts, so a profile request made with it
        // succeeds.
        assertTrue(runBlocking { executeRequest { io.getUserInfo(hashMapOf()) } } is ResultSuccess)
    }

    @Test
    fun clearingTheCacheResetsTheShownSize() {
        // Stored before the activity is built because the screen reads it when created; 250 is
        // shown as 2.50M, the stored number divided by 100 with two decimals.
        MMKVUtil.save("CLEAN_SIZE", 250)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("2.50M", activity.dataBinding.versionText.text.toString())
        activity.dataBinding.versionText.performClick()
        // No wait is used, so the tap empties the shown size on the main thread during the click
        // itself.
        assertEquals("", activity.dataBinding.versionText.text.toString())
    }
}
