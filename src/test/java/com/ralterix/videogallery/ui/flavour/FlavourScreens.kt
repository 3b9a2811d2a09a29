package com.ralterix.videogallery.ui.flavour

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityClassificationBinding
import com.ralterix.videogallery.net.HotLive
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.ui.activity.login.PhoneLoginActivity
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.UserInfoManager
import com.hjq.toast.ToastUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/** A host for the flavours' fragments, which expect a BaseActivity around them. */
class HostActivity : BaseActivity<BaseViewModel, ActivityClassificationBinding>() {
    override fun getLayoutId() = R.layout.activity_classification
    override fun initDataObserver() {}
}

/** The stand-in server, storage and a host, shared by the flavour tests. */
object FlavourScreens {
    private var server: ApiServer? = null

    fun start() {
        val running = server ?: ApiServer.start(0, "stubs/server/data.json").also { server = it }
        System.setProperty(HotLive.BASE_URL_KEY, "http://127.0.0.1:${running.port()}/")
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        DaoHelper.init(app)
        ToastUtils.init(app)
    }

    /** Signs in as a new visitor, or as a WeChat user, and stores the user as the app does. */
    fun signIn(weChat: Boolean = false) {
        val user = answer { if (weChat) io.wxLogin(hashMapOf("code" to "flavour")) else io.login(hashMapOf("token" to "")) }
        UserInfoManager.saveUserToken(user.token)
        UserInfoManager.saveUserInfo(user)
    }

    fun <F : Fragment> show(fragment: F): F {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Logs in by phone with the privacy box [box] unticked: the consent dialog comes first, agreeing ticks the box and
     * the login goes on to the server, which refuses the unsent code.
     */
    fun phoneLoginAsksForConsent(box: Int) {
        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        login.dataBinding.mustPhoneEt.setText("13800138000")
        login.dataBinding.mustCodeEt.setText("000000")
        login.dataBinding.mustLoginAny.performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        ask.findViewById<View>(R.id.dialog_confirm).performClick()
        assertTrue(login.findViewById<CheckBox>(box).isChecked)
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast() == "wrong verification code" }
    }

    /** Lays [list] out (scrolled to [position]) and gives that row's view, to tap. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The screen the app started last, checked to be [screen]. */
    fun started(screen: Class<*>): Intent =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }

    fun waitUntil(what: String, done: () -> Boolean) = com.ralterix.videogallery.StubServer.waitUntil(what, done)

    /** What the server answers, asked directly. */
    fun <T> answer(block: suspend () -> BaseResponse<T>): T = runBlocking { (executeRequest(block) as ResultSuccess).data }
}
