/*
 * Drives the app's splash, main, login and settings screens under Robolectric against the
 * in-process server that the AppTest base starts, empties of session and marks as agreed before
 * each test. Each test chains screens: it builds an activity with launch, takes the intent that
 * activity started with started, and passes it to the next launch. It moves main-looper time
 * forward with idle, tap or idleUntil so that delayed navigation and answers from network threads
 * can run. The private call helper sends requests through the app's own ApiRequest with whatever
 * session login stored, so a test can change server state before it opens a screen.
 */
package jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.AppConfig
import callback.HttpCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.SplashActivity
import com.pelletro.tengu.ui.login.LoginActivity
import com.pelletro.tengu.ui.me.SettingActivity
import com.pelletro.tengu.ui.mian.MainActivity
import com.tencent.mmkv.MMKV
import java.time.Duration
import java.time.LocalDate
import model.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import request.ApiRequest
import testutil.AppTest

/** Jobs A1–A3: the start, the main tabs, login and logout. */
class StartJobsTest : AppTest() {

    @Test
    fun a1RefusingClosesTheAppAndALaterLaunchRefreshesTheProfile() {
        val common = MMKV.mmkvWithID("common_param")
        // The base stores the agreement flag before every test; removing it makes the splash show
        // the consent dialog as on a fresh install.
        common.removeValueForKey("login_isAgree")
        val first = launch(SplashActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel)!!.performClick()
        assertTrue(first.isFinishing)
        assertFalse(common.decodeBool("login_isAgree"))

        // Consent and a stored session come before the second launch, so this splash takes the
        // logged-in path.
        common.encode("login_isAgree", true)
        login(PERSONAL)
        // A null result means the server accepted the change that the splash is expected to fetch.
        assertNull(call("my/save-myinfo", mapOf("fullName" to "李明")))
        val later = launch(SplashActivity::class.java)
        // This is checked right after launch, before any looper time passes, so the profile must
        // be fetched and stored from the network answer alone.
        assertEquals("李明", MMKV.defaultMMKV().decodeString("userName"))
        // The next screen must start after more than 1500 ms of looper time and by 2000 ms. launch
        // only runs tasks already due, so these idles are the first to move the clock.
        idle(1500)
        assertNull(shadowOf(later).peekNextStartedActivity())
        idle(500)
        assertEquals(MainActivity::class.java.name, started(later).component!!.className)
    }

    @Test
    fun a2MainShowsItsTabsAsksForLoginThenShowsBadgesVersionAndExitsOnBackTwice() {
        login(PERSONAL) // two orders from the personal account to company A: two sales for A to handle
        // Each accepted call places one order, so company A ends with two sales to handle, which
        // the badge asserts further down.
        repeat(2) {
            assertNull(call("company/caigou-order/xiadan2", mapOf("comId" to "1", "productBag" to "41|DN50|2|35",
                "sendDate" to LocalDate.now().plusDays(3).toString(), "dest_address" to "杭州市")))
        }
        // Drops the personal session so the main screen opens logged out.
        AppConfig.clear()
        // Makes the server offer a version whose name and notes the update dialog must show later.
        server.setVersion(16, "1.2.0", "修复若干问题", 0)

        val main = launch(MainActivity::class.java)
        val nav = main.binding.navigationView
        assertEquals(listOf("首页", "消息", "应用", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        idle(700)
        // Choosing this tab while logged out makes the main screen start the login screen. That
        // intent is launched so the login result can be handed back later.
        nav.selectedItemId = R.id.item3
        val toLogin = started(main)
        val login = launch(LoginActivity::class.java, toLogin)
        login.binding.etPhone.setText(COMPANY)
        login.binding.etPwd.setText("123456")
        login.binding.checkbox.isChecked = true
        tap(login.binding.tvLogin)
        // Both badges depend on server answers that arrive after the login, so the test waits for
        // them together with the login screen finishing.
        idleUntil { login.isFinishing && nav.getBadge(R.id.item2) != null && nav.getBadge(R.id.item3) != null }
        assertEquals(2, nav.getBadge(R.id.item2)!!.number) // 应用: the sales to handle
        assertEquals(1, nav.getBadge(R.id.item3)!!.number) // 我的: the seed's one new follower
        // Robolectric does not return activity results by itself, so a canceled result is
        // delivered by hand. The fragment tagged fragment3 must still be the one shown after it.
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_CANCELED, null)
        settle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("fragment3")!!.isVisible)
        // Every shown dialog is flattened to text and searched for the version name, because other
        // dialogs may be showing too.
        val version = { ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) }.firstOrNull { "1.2.0" in it } }
        idleUntil { version() != null }
        assertTrue("修复若干问题" in version()!! && "更新" in version()!!)

        // The first back press only shows the exit hint. The second one finishes the activity once
        // 300 ms of looper time have run.
        main.onBackPressed()
        assertEquals(main.getString(R.string.exit_hint), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        idle(300)
        assertTrue(main.isFinishing)
    }

    @Test
    fun a3LoginStoresTheSessionAndSettingsLogOut() {
        val login = launch(LoginActivity::class.java)
        val b = login.binding
        b.etPhone.setText(COMPANY)
        // With a five-character password the login button stays disabled; six characters enable
        // it.
        b.etPwd.setText("12345")
        assertFalse(b.tvLogin.isEnabled)
        b.etPwd.setText("654321")
        // Without the agreement box checked, the tap gets only the agreement toast and no request.
        tap(b.tvLogin)
        assertEquals("请先阅读并勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        b.checkbox.isChecked = true
        tap(b.tvLogin)
        // The refusal comes back through the network, so the test waits for its toast; no session
        // may be stored.
        idleUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertFalse(AppConfig.isLoggedIn)

        var posted = 0
        // Counts posts on the login_success event. The observer is removed afterwards because
        // observeForever keeps it past this test. Exactly one post per successful login is
        // required.
        val observer = androidx.lifecycle.Observer<String> { posted++ }
        LiveEventBus.get("login_success", String::class.java).observeForever(observer)
        b.etPwd.setText("123456")
        tap(b.tvLogin)
        idleUntil { login.isFinishing }
        LiveEventBus.get("login_success", String::class.java).removeObserver(observer)
        assertEquals(1, posted)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(AppConfig.isLoggedIn)
        assertEquals("腾谷机械制造有限公司", AppConfig.getUserName())

        val setting = launch(SettingActivity::class.java)
        // Logging out needs a confirm tap in a dialog. Afterwards both the login state and the
        // authorization are cleared.
        tap(setting.binding.tvLogout)
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        assertFalse(AppConfig.isLoggedIn)
        assertNull(AppConfig.getAuthorization())
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A tap after a pause (the screens drop taps within 500 ms of the last). */
    private fun tap(v: View) {
        // 700 ms is more than the 500 ms tap window, so the screen does not drop the click.
        idle(700)
        v.performClick()
        // Runs whatever the click posted without moving the clock.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapText(root: View, text: String) {
        // Depth-first search for the first TextView whose whole text equals text. The !! below
        // fails the test when no such view exists.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        tap(find(root)!!)
    }

    /** Calls the server with the stored session; null when it accepts, else its message. */
    private fun call(path: String, params: Map<String, String>): String? {
        var done = false
        var error: String? = null
        // The request has no screen listener. Only onSuccess or onFail ends the wait, and
        // idleUntil fails the test after 10 s.
        ApiRequest(null).url(path).params(params).execute(object : HttpCallback<ApiResult<Any>>(null) {
            override fun onSuccess(result: ApiResult<Any>) { done = true }
            override fun onFail(e: Exception) { error = e.message; done = true }
        })
        idleUntil { done }
        return error
    }
}
