/*
 * End-to-end Robolectric tests of the account screens, driven through their view bindings against
 * a test server. Time moves only when the main looper's clock is advanced. Each tap therefore
 * first waits out the screens' tap filter, and waits for results poll with idleUntil. The intent a
 * screen started is handed to launch to open the next screen. SMS codes are read back from the
 * server, and loginError and login check which passwords the server now accepts.
 */
package jobs

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import callback.HttpCallback
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.SplashActivity
import com.pelletro.tengu.ui.login.LoginActivity
import com.pelletro.tengu.ui.login.RegisterActivity
import com.pelletro.tengu.ui.login.RegisterNextActivity
import com.pelletro.tengu.ui.me.ChangePasswordActivity
import com.pelletro.tengu.ui.me.SettingActivity
import com.pelletro.tengu.ui.mian.MainActivity
import com.pelletro.tengu.ui.mian.MineFragment
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.tencent.mmkv.MMKV
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import model.ApiResult
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import request.ApiRequest
import testutil.AppTest

/** Jobs A4–A8 and E4: registration, company registration with uploads, password reset, the agreement pages, change password. */
class AccountJobsTest : AppTest() {

    @Test
    fun a4PersonalRegistrationWithAnSmsCode() {
        val login = launch(LoginActivity::class.java)
        // Without the agreement box ticked, the register link only shows a toast.
        tap(login.binding.tvPRegister)
        assertEquals("请先阅读并勾选用户协议和隐私政策", toast())
        login.binding.checkbox.isChecked = true
        tap(login.binding.tvPRegister)
        val reg = launch(RegisterActivity::class.java, started(login))
        val b = reg.binding
        assertEquals("个人注册", reg.title.toString())
        // A ten-digit number, one digit short of the eleven in NEW, leaves the send button
        // disabled.
        b.etPhone.setText("1390000000")
        assertFalse(b.tvSend.isEnabled)
        val code = sendCode(reg, NEW)
        // Right after sending, the countdown already reads 59s, and both the button and the phone
        // field are locked.
        assertEquals("59s重新获取", b.tvSend.text.toString())
        assertFalse(b.tvSend.isEnabled || b.etPhone.isEnabled)
        // 61 seconds outlasts the countdown, after which the button shows its idle label and is
        // enabled again.
        idle(61_000)
        assertEquals("获取验证码", b.tvSend.text.toString())
        assertTrue(b.tvSend.isEnabled)
        // Passwords that differ keep submit disabled; correcting the second one is enough.
        fill(reg, code, "abc123", "abc124", "陈新")
        assertFalse(b.tvSubmit.isEnabled)
        b.etPwd2.setText("abc123")
        tap(b.tvSubmit)
        idleUntil { reg.isFinishing }
        assertEquals("注册成功，请先登录", toast())
        // Logging in proves the account exists with the type and nickname that were registered.
        val info = login(NEW, "abc123")
        assertEquals(2001, info.userType)
        assertEquals("陈新", info.name)
    }

    @Test
    fun a5a6CompanyRegistrationInTwoStepsWithLogoAndLicence() {
        val login = launch(LoginActivity::class.java)
        login.binding.checkbox.isChecked = true
        tap(login.binding.tvBRegister)
        val reg = launch(RegisterActivity::class.java, started(login))
        // The company path shows step 1 in the title and hides group, so fill is called without a
        // nickname.
        assertEquals("企业注册(1)", reg.title.toString())
        assertEquals(View.GONE, reg.binding.group.visibility)
        fill(reg, sendCode(reg, NEW), "abc123", "abc123")
        tap(reg.binding.tvSubmit)
        val next = launch(RegisterNextActivity::class.java, started(reg))
        val n = next.binding
        n.etName.setText("新锐五金有限公司")
        n.etAddress.setText("浙江省宁波市北仑区")
        n.etContacts.setText("孙经理")
        n.etContactNumber.setText("13900000009")
        // Saving before any image is picked is refused with a toast.
        tap(n.titleBar.rightView)
        assertEquals("请上传LOGO", toast())
        val logo = image("logo.png", 0x2E6DB4)
        pick(next, n.ivLogo, logo)
        // Waiting for each add label to turn INVISIBLE lets the first pick finish before the
        // second one starts.
        idleUntil { n.tvAdd1.visibility == View.INVISIBLE }
        pick(next, n.ivLicense, image("licence.png", 0x8A8A8A))
        idleUntil { n.tvAdd2.visibility == View.INVISIBLE }
        tap(n.titleBar.rightView)
        idleUntil { next.isFinishing }
        assertEquals("注册成功，请先登录", toast())
        // A successful second step also closes the first screen.
        assertTrue(reg.isFinishing)
        val info = login(NEW, "abc123")
        assertEquals(1001, info.userType)
        assertEquals("新锐五金有限公司", info.company)
        // Fetching the stored logo address and comparing bytes proves the uploaded file is the one
        // served back.
        assertArrayEquals(logo.readBytes(), URL(info.logo).readBytes())
    }

    @Test
    fun a7ForgottenPasswordIsResetWithAnSmsCode() {
        val login = launch(LoginActivity::class.java)
        // Password reset reuses the register screen, which is told apart by its title.
        tap(login.binding.tvForgetPwd)
        val reg = launch(RegisterActivity::class.java, started(login))
        assertEquals("找回密码", reg.title.toString())
        fill(reg, sendCode(reg, PERSONAL), "654321", "654321")
        tap(reg.binding.tvSubmit)
        idleUntil { reg.isFinishing }
        assertEquals("密码设置成功，请先登录", toast())
        // After the reset, the old password is refused and the new one works.
        assertEquals("账号或密码错误", loginError(PERSONAL, "123456"))
        login(PERSONAL, "654321")
    }

    @Test
    fun aWrongSmsCodeOrATakenPhoneIsRefusedWithTheServersMessage() {
        val reg = launch(RegisterActivity::class.java)
        val code = sendCode(reg, NEW)
        // The last digit is replaced by the next one, wrapping 9 to 0, so the code is always
        // wrong. A code ending in 7 is typed ending in 8, and one ending in 9 is typed ending in
        // 0.
        fill(reg, code.dropLast(1) + (code.last() - '0' + 1) % 10, "abc123", "abc123", "陈新")
        tap(reg.binding.tvSubmit)
        idleUntil { toast() == "验证码错误" }
        assertFalse(reg.isFinishing)
        // A refused registration creates no account, so logging in with the new number fails.
        assertEquals("账号或密码错误", loginError(NEW, "abc123"))

        val again = launch(RegisterActivity::class.java)
        // PERSONAL already has an account, so the server refuses it with its own message.
        fill(again, sendCode(again, PERSONAL), "abc123", "abc123", "李小明")
        tap(again.binding.tvSubmit)
        idleUntil { toast() == "该手机号已注册" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun a8AgreementAndPrivacyOpenFromLoginTheAgreementDialogAndSettings() {
        val login = launch(LoginActivity::class.java)
        // The agreement line holds two links: the first opens the user agreement page and the
        // second the privacy page.
        val links = spans(login.binding.tvCheck)
        links[0].onClick(login.binding.tvCheck)
        val page = started(login)
        assertPage(page, "doc/user-agreement.html")
        val web = launch(AgentWebActivity::class.java, page)
        // The web screen loads exactly the url it was started with.
        assertEquals(page.getStringExtra("url"), shadowOf(webView(web.window.decorView)!!).lastLoadedUrl)
        links[1].onClick(login.binding.tvCheck)
        assertPage(started(login), "doc/user-privacy.html")

        // Removing the stored agreement flag makes the splash screen show its agreement dialog
        // again, and that dialog's tv2 text carries the same two links.
        MMKV.mmkvWithID("common_param").removeValueForKey("login_isAgree")
        val splash = launch(SplashActivity::class.java)
        val tv2 = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv2)!!
        spans(tv2)[0].onClick(tv2)
        assertPage(started(splash), "doc/user-agreement.html")
        spans(tv2)[1].onClick(tv2)
        assertPage(started(splash), "doc/user-privacy.html")

        login(COMPANY)
        val setting = launch(SettingActivity::class.java)
        // The settings entries tv1 and tv2 open the same two pages.
        tap(setting.binding.tv1)
        assertPage(started(setting), "doc/user-agreement.html")
        tap(setting.binding.tv2)
        assertPage(started(setting), "doc/user-privacy.html")
    }

    @Test
    fun e4ChangePasswordFromMine() {
        login(COMPANY)
        val main = launch(MainActivity::class.java)
        idle(700)
        // Selecting the third tab shows the fragment tagged fragment3, whose tv4 opens the
        // password change screen.
        main.binding.navigationView.selectedItemId = R.id.item3
        settle()
        tap((main.supportFragmentManager.findFragmentByTag("fragment3") as MineFragment).binding.tv4)
        val change = launch(ChangePasswordActivity::class.java, started(main))
        val b = change.binding
        // The phone number comes from the session and cannot be edited.
        assertEquals(COMPANY, b.etPhone.text.toString())
        assertFalse(b.etPhone.isEnabled)
        // Clearing old toasts makes the wait below see this send's toast rather than an earlier
        // one.
        ShadowToast.reset()
        tap(b.tvSend)
        idleUntil { toast() == "发送成功" }
        assertEquals("59s重新获取", b.tvSend.text.toString())
        b.etCode.setText(server.lastCode(COMPANY))
        b.etOPwd.setText("123456")
        b.ePwd1.setText("abc123")
        b.ePwd2.setText("abc124")
        // The save button is the title bar's right view.
        tap(b.titleBar.rightView)
        assertEquals("新密码和确认密码不一致", toast())
        b.ePwd2.setText("abc123")
        tap(b.titleBar.rightView)
        idleUntil { change.isFinishing }
        assertEquals("修改成功", toast())
        // The old password stops working, and the new one logs in.
        assertEquals("账号或密码错误", loginError(COMPANY, "123456"))
        login(COMPANY, "abc123")
    }

    /**
     * Text of the newest toast, or null when none has been shown since the last reset.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A tap after a pause (the screens drop taps within 500 ms of the last). */
    private fun tap(v: View) {
        idle(700)
        v.performClick()
        // Runs what the click posted to the main looper so its effects can be checked at once.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types the phone into the register screen, taps 获取验证码 and gives the code the server made. */
    private fun sendCode(reg: RegisterActivity, phone: String): String {
        reg.binding.etPhone.setText(phone)
        // Clears old toasts so the wait matches the toast from this send.
        ShadowToast.reset()
        tap(reg.binding.tvSend)
        idleUntil { toast() == "发送成功" }
        // The server keeps the last code per phone; !! fails the test if none was sent.
        return server.lastCode(phone)!!
    }

    /**
     * Leaves the name field alone when nickname is null, for screens that do not ask for one.
     */
    private fun fill(reg: RegisterActivity, code: String, pwd1: String, pwd2: String, nickname: String? = null) {
        val b = reg.binding
        b.etCode.setText(code)
        nickname?.let { b.etName.setText(it) }
        b.etPwd1.setText(pwd1)
        b.etPwd2.setText(pwd2)
    }

    /**
     * Writes an 8 by 8 PNG of one solid colour into the cache directory; a second call with the
     * same name overwrites it.
     */
    private fun image(name: String, rgb: Int): File {
        val file = File(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, name)
        val img = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 8) for (y in 0 until 8) img.setRGB(x, y, rgb)
        ImageIO.write(img, "png", file)
        return file
    }

    /**
     * Taps the image button, which opens PictureSelector's picker (PictureSelectorSupporterActivity); the picker's
     * own gallery can't list media under Robolectric, so the pick is handed back as PictureSelector does it: to
     * the result listener the screen passed to forResult (SelectorConfig.onResultCallListener).
     */
    private fun pick(screen: Activity, button: View, file: File) {
        // Moves PictureSelector's private static last-click time far into the past so an earlier
        // click does not block this tap. Half of Long.MIN_VALUE leaves the current time minus it
        // below Long.MAX_VALUE, where Long.MIN_VALUE itself would overflow.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        tap(button)
        // The tap must have started PictureSelector's picker activity.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started(screen).component!!.className)
        // Both path and realPath point at the file, with a PNG mime type.
        val media = LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/png" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    private fun spans(tv: TextView): Array<ClickableSpan> =
        (tv.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }

    private fun assertPage(intent: android.content.Intent, path: String) {
        assertEquals(AgentWebActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("url")!!.endsWith(path))
    }

    /**
     * Searches the view tree depth-first for the first WebView, returning null if there is none.
     */
    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** The server's message when it refuses a login, else null. */
    private fun loginError(phone: String, pwd: String): String? {
        var done = false
        var error: String? = null
        // Calls login/index directly, with no screen involved.
        ApiRequest(null).url("login/index").params(mapOf("phone" to phone, "passWrod" to pwd))
            .execute(object : HttpCallback<ApiResult<Any>>(null) {
                // Both outcomes set done, so the wait below ends once the call returns.
                override fun onSuccess(result: ApiResult<Any>) { done = true }
                override fun onFail(e: Exception) { error = e.message; done = true }
            })
        idleUntil { done }
        return error
    }

    private companion object {
        /**
         * A number that has no account until a test registers it.
         */
        const val NEW = "13900000008"
    }
}
