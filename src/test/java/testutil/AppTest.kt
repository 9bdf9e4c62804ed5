/*
 * Each test runs through the same cycle. Set-up starts the server, points the base-URL property at
 * it, clears the session, stores the agreement flag and resets the click throttle. The test then
 * moves between screens with launch and started, and pumps the main looper with idleUntil or
 * settle while network answers arrive. Tear-down waits for OkHttp calls still running before
 * stopping the server. login stores a session the way the login screen does, so screens can open
 * already logged in.
 */
package testutil

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.AppConfig
import app.util.ClickThrottle
import app.vo.LoginInfo
import callback.HttpCallback
import com.tencent.mmkv.MMKV
import model.ApiResult
import network.HttpConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request.ApiRequest
import server.StandInServer

/**
 * Base of the job tests: starts the stand-in server in-process on a free port, points the app at it through the
 * base-URL setting, and drives the app's own screens under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty("tengu.baseUrl", server.baseUrl())
        AppConfig.clear()
        // Stored so the splash goes straight on; tests of the consent dialog remove it themselves.
        MMKV.mmkvWithID("common_param").encode("login_isAgree", true)
        // Robolectric restarts the clock for each test while the throttle keeps its last tap: forget it
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
    }

    @After
    fun stopServer() {
        // let calls still in flight answer in this test, not in the next one's set-up
        val dispatcher = HttpConfig.getInstance().client.dispatcher
        val end = System.currentTimeMillis() + 3_000
        // Waits at most 3 s of real time, then idles once so the callbacks those calls posted run
        // in this test.
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        System.clearProperty("tengu.baseUrl")
    }

    /** Runs the main looper until [done] holds (answers arrive from OkHttp's threads), at most 10 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle after the loop runs whatever the last answer posted before done is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("no answer in time", done())
    }

    /** Lets pending calls to the server answer: idles until the server has been quiet for a moment. */
    fun settle(ms: Long = 400) {
        // Always takes ms of real time. idle runs only tasks already due and does not move the
        // clock, so network answers get in but delayed posts do not; tests use idleFor for those.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in through `login/index` with the app's own request and stores the session as the login screen does. */
    fun login(phone: String, password: String = "123456"): LoginInfo {
        var info: LoginInfo? = null
        ApiRequest(null).url("login/index").params(mapOf("phone" to phone, "passWrod" to password))
            .execute(object : HttpCallback<ApiResult<LoginInfo>>(null) {
                // Only success sets info, so a refused login fails through idleUntil's timeout
                // instead of returning.
                override fun onSuccess(result: ApiResult<LoginInfo>) {
                    info = result.data
                }
            })
        idleUntil { info != null }
        AppConfig.save(info!!)
        return info!!
    }

    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A {
        // setup drives the activity through create, start, resume and visible. A null intent
        // leaves Robolectric to make a default one. The settle that follows lets the screen's
        // first requests answer.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** The intent the activity started last. */
    fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** Every text shown under [view], joined by newlines. */
    fun texts(view: View): String = buildString {
        fun walk(v: View) {
            // Visibility is checked on the TextView alone, so text inside a hidden parent is still
            // included.
            if (v is TextView && v.visibility == View.VISIBLE && v.text.isNotEmpty()) append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }

    companion object {
        /**
         * Phone numbers of the server's seeded accounts; login uses 123456 as the password unless
         * another is given.
         */
        const val COMPANY = "13800000001"
        const val PERSONAL = "13800000002"
        const val DRIVER = "13800000003"
        const val COMPANY_B = "13800000004"
    }
}
