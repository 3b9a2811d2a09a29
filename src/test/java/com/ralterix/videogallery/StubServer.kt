package com.ralterix.videogallery

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralterix.videogallery.net.HotLive
import com.ralterix.videogallery.ui.activity.login.PhoneLoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.io.File
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** The tests' stand-in API server (started from @BeforeClass, stopped from @AfterClass) and looper waits. */
object StubServer {
    private lateinit var server: ApiServer
    val url get() = "http://127.0.0.1:${server.port()}/"

    /** The SMS codes the server issued, by phone, as its log tells them. */
    val smsCodes = HashMap<String, String>()
    private val smsLog = object : Handler() {
        override fun publish(r: LogRecord) {
            Regex("SMS code for (\\d+): (\\d+)").find(r.message)?.let { smsCodes[it.groupValues[1]] = it.groupValues[2] }
        }
        override fun flush() {}
        override fun close() {}
    }

    fun start(data: String = "stubs/server/data.json") {
        Logger.getLogger("ApiServer").addHandler(smsLog)
        server = ApiServer.start(0, data)
        System.setProperty(HotLive.BASE_URL_KEY, url)
    }

    fun stop() {
        server.stop()
        Logger.getLogger("ApiServer").removeHandler(smsLog)
    }

    /** Runs [block] with the app pointed at a second stand-in server, whose data is the stand-in's own changed by [edit]. */
    fun withData(edit: (JsonObject) -> Unit, block: () -> Unit) {
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject.also(edit)
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        val other = ApiServer.start(0, file.path)
        System.setProperty(HotLive.BASE_URL_KEY, "http://127.0.0.1:${other.port()}/")
        try {
            block()
        } finally {
            other.stop()
            System.setProperty(HotLive.BASE_URL_KEY, url)
        }
    }

    /** Runs the main looper until [done] holds, while requests answer on their own threads; fails after 10s. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Logs in on the phone login screen with the code that [code] makes of the one the server issued. */
    fun phoneLogin(phone: String, code: (String) -> String): PhoneLoginActivity {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        activity.dataBinding.mustPhoneEt.setText(phone)
        activity.dataBinding.mustCodeTv.performClick()
        await { smsCodes.containsKey(phone) && activity.dataBinding.mustCodeTv.text == "60S" }
        activity.dataBinding.mustCodeEt.setText(code(smsCodes.getValue(phone)))
        activity.dataBinding.mustLoginAny.performClick()
        return activity
    }

    /** Runs the main looper until [done] holds or 10s pass: answers come back from OkHttp's threads. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
