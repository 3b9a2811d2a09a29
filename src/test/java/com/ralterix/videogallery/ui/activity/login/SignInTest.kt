/*
 * Covers signing in by phone code, by WeChat auth code and from the My tab's dialogs, plus saving
 * the QR code from the service dialog. Each test starts as a visitor signed in by visitor().
 * StubServer.phoneLogin opens the phone screen for a number and enters a code that its lambda
 * derives from the issued one, and smsCodes holds the issued codes by phone number. appFlavour is
 * global, so tests that change it restore it in finally.
 */
package com.ralterix.videogallery.ui.activity.login

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.hjq.toast.ToastUtils
import com.jallenia.startover_lib.redpacket.ViewClickDelay
import com.ralterix.videogallery.App
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServer
import com.ralterix.videogallery.StubServer.await
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.utils.appFlavour
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.Utils
import com.ralterix.videogallery.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StubServer.start()
        @AfterClass @JvmStatic fun stop() = StubServer.stop()
        /**
         * Read by phone number with containsKey and getValue, so a code counts as issued once its
         * number appears as a key.
         */
        private val codes = StubServer.smsCodes
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Signs in as a visitor, as the splash screen does. */
    @Before
    fun visitor() = runBlocking {
        // The WeChat API is created for App.instance, which a plain test application leaves unset.
        App.instance = app
        MMKV.initialize(app)
        ToastUtils.init(app)
        Utils.init(app)
        // The cast fails the setup if login does not return ResultSuccess; both the token and the
        // whole user info are stored, since later checks read login_type from the info.
        val visitor = (executeRequest { io.login(hashMapOf("token" to "")) } as ResultSuccess).data
        UserInfoManager.saveUserToken(visitor.token)
        UserInfoManager.saveUserInfo(visitor)
    }

    @Test
    fun phoneLoginWithTheIssuedCodeSignsInAndShowsThePhoneOnTheMyTab() {
        // The bt flavour names a phone user by the number.
        appFlavour = "bt"
        try {
            // The identity lambda enters exactly the issued code.
            val activity = StubServer.phoneLogin("13800138000") { it }
            await { activity.isFinishing }
            assertTrue(activity.isFinishing)
            // A bare activity hosts MyFragment, and commitNow attaches it synchronously so its
            // binding can be read at once.
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val my = MyFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, my).commitNow()
            // Under bt the header name is the phone number just used to sign in.
            assertEquals("13800138000", my.binding.nameText.text.toString())
            assertEquals(View.VISIBLE, my.binding.inviteCodeLayout.visibility)
            // The latest flavour signs in on the My tab's own dialogs, and the header follows at once.
            visitor()
            appFlavour = "latest"
            val tab = MyFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            tab.binding.llMyLogin.performClick()
            // The first dialog offers the sign-in ways; tapping the phone option opens a second
            // dialog, which is the latest one read next.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_phone_login).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.dialog_phone_et).setText("13700137000")
            dialog.findViewById<View>(R.id.dialog_send_code).performClick()
            // Waits until StubServer has issued a code for this number, then enters that code.
            await { codes.containsKey("13700137000") }
            dialog.findViewById<EditText>(R.id.dialog_code_et).setText(codes.getValue("13700137000"))
            dialog.findViewById<View>(R.id.dialog_login).performClick()
            // The dialog closing marks a finished sign-in; the name is then checked on the same
            // fragment without rebuilding it.
            await { !dialog.isShowing }
            assertEquals("13700137000", tab.binding.nameText.text.toString())
        } finally {
            appFlavour = ""
        }
    }

    @Test
    fun wrongCodeLeavesAVisitorWithTheServerMessage() {
        val visitorToken = UserInfoManager.getUserToken()
        // Always enters a code other than the issued one: an issued 000000 becomes 111111, and any
        // other code becomes 000000.
        val activity = StubServer.phoneLogin("13900139000") { if (it == "000000") "111111" else "000000" }
        await { ShadowToast.getTextOfLatestToast() == "wrong verification code" }
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast())
        assertEquals(false, activity.isFinishing)
        // A failed code has to leave the stored token and the visitor status as they were;
        // login_type 1 is what the visitor sign-in leaves.
        assertEquals(visitorToken, UserInfoManager.getUserToken())
        assertEquals(1, UserInfoManager.getUserInfo()!!.login_type)
    }

    @Test
    fun weChatButtonOfThePhoneLoginScreenSendsTheAuthRequestOnceTheBoxIsTicked() {
        appFlavour = "happy"
        try {
            val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
            // The box is ticked before the tap, since the test's name ties the auth request to it.
            activity.findViewById<CheckBox>(R.id.must_check_box).isChecked = true
            // Clears the click delay so this tap is not dropped.
            ViewClickDelay.lastClickTime = 0
            activity.dataBinding.mustLoginWxAny.performClick()
            // Robolectric has no WeChat app: the request ends in the SDK manager's notice.
            await { ShadowToast.getTextOfLatestToast() == "您尚未安装微信" }
            assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast())
        } finally {
            appFlavour = ""
        }
    }

    @Test
    fun weChatAuthCodeSignsInAsWeChatUser() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // Hands the activity an auth response directly, as the SDK would, and the activity is
        // expected to exchange the code and finish.
        activity.onResp(SendAuth.Resp().apply { code = "auth-1" })
        await { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // login_type 2 marks the WeChat sign-in, against 1 for a visitor.
        assertEquals(2, UserInfoManager.getUserInfo()!!.login_type)
    }

    @Test
    fun serviceDialogSavesTheQrCodeOnceStorageIsGranted() {
        // Granted up front so the save goes ahead without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val my = MyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, my).commitNow()
        my.binding.clMyToolService.performClick()
        // Tapping the tool opens the service dialog, and its save button stores the QR code.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_save).performClick()
        // The tab's ad may toast its thanks meanwhile, so the save's toast is looked for among all.
        await { ShadowToast.showedToast("保存成功") }
        assertTrue(ShadowToast.showedToast("保存成功"))
    }
}
