/*
 * Drives the message tab, chat-service login and account conflict, chat, contacts by type, bulk
 * messages, reports, image preview and the push handlers through real screens under Robolectric,
 * checking both what the screens show and what the server or chat service then holds. Each test
 * signs in with AppTest's login or through the login screen, then moves from screen to screen with
 * tap, which idles the main looper 600 ms before clicking, and with next, which launches the
 * activity another screen last started after checking its class. frames pumps the main looper in
 * short steps with small real sleeps, so that work done off the main thread can post its result
 * back before an assertion. chatAs and the try/finally blocks always sign the chat client out
 * again, because the client is shared by every test in the process.
 */
package jobs

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import app.util.AppConfig
import callback.HttpCallback
import com.huawei.hms.push.HmsMessageService
import com.hyphenate.EMError
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMServer
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelletro.tengu.R
import com.pelletro.tengu.TenguApp
import com.pelletro.tengu.service.HMSPushService
import com.pelletro.tengu.ui.SplashActivity
import com.pelletro.tengu.ui.login.LoginActivity
import com.pelletro.tengu.ui.mian.MainActivity
import com.pelletro.tengu.ui.mian.MessageFragment
import com.pelletro.tengu.ui.message.ChatActivity
import com.pelletro.tengu.ui.message.ContactsActivity
import com.pelletro.tengu.ui.message.ContactsTypeActivity
import com.pelletro.tengu.ui.message.FSendActivity
import com.pelletro.tengu.ui.message.PreviewImgActivity
import com.pelletro.tengu.ui.message.ReportActivity
import com.pelletro.tengu.ui.message.SelectContactsActivity
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import java.time.Duration
import model.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import request.ApiRequest
import server.Fixture
import testutil.AppTest

/** Jobs D1–D7 and the push handlers: the 消息 tab, chat login and account conflict, chat, contacts, bulk message, report, preview. */
class MessageJobsTest : AppTest() {

    /**
     * Read through a getter, so each use fetches the application context again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TenguApp>()

    /** The consent is stored (AppTest), so the SDKs start as TenguApp.onCreate starts them on a later launch. */
    @Before
    fun startSdks() {
        // Runs before every test, so each one starts with the chat and push SDKs set up the way a
        // later launch sets them up.
        TenguApp.getInstance().initSdk()
    }

    /**
     * Taps the tab item1 and reads the fragment tagged fragment1; the title bar's right view only
     * shows the coming-soon toast.
     */
    @Test
    fun d1_messageTabShowsItsTitleAndTheComingSoonToast() {
        login(COMPANY)
        val main = launch(MainActivity::class.java)
        tap(main.findViewById<View>(R.id.item1)!!)
        val tab = main.supportFragmentManager.findFragmentByTag("fragment1") as MessageFragment
        assertTrue(tab.isVisible)
        assertEquals("消息", tab.binding.titleBar.title.toString())
        tap(tab.binding.titleBar.rightView)
        assertEquals("敬请期待", toast())
    }

    /**
     * A network-error drop must leave the app signed in, while a drop or an ended session with
     * USER_LOGIN_ANOTHER_DEVICE must sign out of both the app and the chat service and show the
     * conflict dialog.
     */
    @Test
    fun d2_chatLoginAfterLoginAndTheConflictDialogWhenTheServiceEndsTheSession() {
        val main = launch(MainActivity::class.java)
        // No account is logged in yet, so tapping item3 opens the login screen, and signing in
        // also signs the chat client in as user 11.
        signIn(main, main.findViewById<View>(R.id.item3)!!)
        assertEquals("11", EMClient.getInstance().currentUser)
        // Only the cause code differs from the conflict case below, and this cause must keep
        // AppConfig signed in.
        EMServer.dropConnection("11", EMError.NETWORK_ERROR)
        assertTrue(AppConfig.isLoggedIn)
        EMServer.dropConnection("11", EMError.USER_LOGIN_ANOTHER_DEVICE)
        assertConflict()
        // The dialog's re-login button has to lead through the login screen back to a chat login
        // as 11.
        signIn(main, conflictDialogButton("重新登录"))
        assertEquals("11", EMClient.getInstance().currentUser)
        // endSession is a second path to the same conflict, checked after the fresh login.
        EMServer.endSession("11", EMError.USER_LOGIN_ANOTHER_DEVICE)
        assertConflict()
    }

    @Test
    fun d3_chatShowsTheConversationSendsTextAndClearsTheRedDotOnLeaving() {
        // Seeds the conversation by sending from user 14 to 11 first, so the chat screen has a
        // message from the other side to show.
        chatAs("14") { EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("报价单已发您邮箱", "11")) }
        login(COMPANY)
        // ChatActivity is opened without MainActivity, so the test signs the chat client in as 11
        // itself.
        EMClient.getInstance().login("11", IM_PASSWORD, null)
        // The provider gives a nickname only to user 14 and null to anyone else, so the title
        // shows that nickname only when the screen asks for the right peer.
        EaseIM.getInstance().setUserProvider { EaseUser(it).apply { nickname = if (it == "14") "赵经理" else null } }
        // The finally block resets the user provider and signs out even if an assertion fails,
        // because both are shared with later tests.
        try {
            val caller = caller()
            ChatActivity.start(caller, "14")
            // started(caller) is the intent that ChatActivity.start issued, so the screen receives
            // the same extras as it does in the app.
            val controller = Robolectric.buildActivity(ChatActivity::class.java, started(caller)).setup()
            val chat = controller.get()
            assertEquals("赵经理", chat.binding.titleBar.title.toString())
            val conversation = chat.supportFragmentManager.findFragmentByTag("chatFragment") as EaseChatFragment
            // Lets the chat fragment load its conversation before its texts are read.
            frames()
            assertTrue("报价单已发您邮箱" in texts(conversation.requireView()))
            conversation.inputView.setText("收到，谢谢")
            tap(conversation.sendButton)
            assertTrue("收到，谢谢" in texts(conversation.requireView()))
            var redDot = false
            // Registered before the screen is paused, so a post made while the screen is leaving
            // is caught.
            LiveEventBus.get<String>("im_red_dot").observeForever { redDot = true }
            // Pausing and then stopping the screen is what the red-dot assertion depends on; it
            // stays false if nothing posts im_red_dot.
            controller.pause().stop()
            frames()
            assertTrue(redDot)
        } finally {
            EaseIM.getInstance().setUserProvider(null)
            EMClient.getInstance().logout(true)
        }
        // Signed in as the peer, the last message of the conversation with 11 must be the reply,
        // which shows the send reached the chat service and not only the screen's own list.
        chatAs("14") {
            val last = EMClient.getInstance().chatManager().getConversation("11").lastMessage
            assertEquals("收到，谢谢", (last.body as EMTextMessageBody).message)
        }
    }

    /**
     * tv1, tv2 and tv3 open the customer, supplier and colleague lists; the first two are both
     * expected to show the same single company contact.
     */
    @Test
    fun d4_contactsByTypeAreTheCompanysCustomersSuppliersAndStaff() {
        login(COMPANY)
        val types = launch(ContactsTypeActivity::class.java)
        assertEquals("客户 供应商 同事", listOf(types.binding.tv1, types.binding.tv2, types.binding.tv3).joinToString(" ") { it.text })
        assertEquals(listOf("华东原料供应有限公司（赵经理）"), names(openContacts(types, types.binding.tv1)))
        assertEquals(listOf("华东原料供应有限公司（赵经理）"), names(openContacts(types, types.binding.tv2)))
        val staff = openContacts(types, types.binding.tv3)
        assertEquals(listOf("张师傅（物流部）"), names(staff))
        // Removed elsewhere, the last colleague leaves the list on a refresh.
        var removed = false
        // Removes employee 13 through the app's own request, outside any screen, so only a refresh
        // can show the change.
        ApiRequest(null).url("company/employee/rmove").params(mapOf("id" to "13")).execute(object : HttpCallback<ApiResult<Any>>(null) {
            override fun onSuccess(result: ApiResult<Any>) { removed = true }
        })
        // Waits for the request's callback before refreshing, so the reload cannot run ahead of
        // the removal.
        idleUntil { removed }
        staff.binding.refreshLayout.autoRefresh()
        // 1000 ms of looper time covers the refresh's delayed start and the reload's answer;
        // frames then lets the list redraw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        frames()
        // Counts the adapter's items rather than the child views, so an empty answer must really
        // clear the list.
        assertEquals(0, staff.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun d5_bulkMessageToTheSelectedContacts() {
        login(COMPANY)
        // Sending needs a chat login as 11, which MainActivity would otherwise do.
        EMClient.getInstance().login("11", IM_PASSWORD, null)
        val types = launch(ContactsTypeActivity::class.java)
        val contacts = openContacts(types, types.binding.tv3)
        // The contacts title bar's right view opens the selection screen, reached through tapTo
        // because that screen's list arrives later.
        val select = tapTo<SelectContactsActivity>(contacts, contacts.binding.titleBar.rightView)
        // Child 0 is the first laid-out row, which is the company's only colleague.
        val box = select.binding.recyclerView.getChildAt(0).findViewById<CheckBox>(R.id.checkBox)!!
        assertEquals("张师傅", box.text.toString())
        // With nothing checked, Next must refuse with a toast and stay on this screen.
        tap(select.binding.tvNext)
        assertEquals("请选择收信人", toast())
        // The same right view toggles select-all; afterwards the box is checked and the title
        // offers to cancel the selection.
        tap(select.binding.titleBar.rightView)
        assertTrue(box.isChecked)
        assertEquals("取消全选", select.binding.titleBar.rightTitle.toString())
        val send = tapTo<FSendActivity>(select, select.binding.tvNext)
        // Sending empty content must refuse with a toast before anything is sent.
        tap(send.binding.titleBar.rightView)
        assertEquals("请先输入群发内容", toast())
        var refreshed = false
        LiveEventBus.get<String>("im_refresh").observeForever { refreshed = true }
        send.binding.etText.setText("明天上午设备检修，暂停发货")
        tap(send.binding.titleBar.rightView)
        // 2100 ms of looper time covers the send and the delayed closing; the assertions that
        // follow expect the sent toast, the im_refresh event and all three screens finishing
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals("已发送", toast())
        assertTrue(refreshed && send.isFinishing && select.isFinishing && contacts.isFinishing)
        // Reading as recipient 13, the last message from 11 must be the bulk text.
        chatAs("13") {
            val last = EMClient.getInstance().chatManager().getConversation("11").lastMessage
            assertEquals("明天上午设备检修，暂停发货", (last.body as EMTextMessageBody).message)
        }
    }

    /**
     * Reporting user 14 with no content must refuse and write no report row; with content it must
     * store one row and close the screen.
     */
    @Test
    fun d6_reportAUserNeedsTheContent() {
        login(COMPANY)
        val caller = caller()
        ReportActivity.start(caller, "14")
        val report = launch(ReportActivity::class.java, started(caller))
        tap(report.binding.titleBar.rightView)
        assertEquals("请填写举报内容", toast())
        // The empty tap must not reach the server: the reports table is still empty.
        assertTrue(Fixture.rows(server, "reports").isEmpty())
        report.binding.et1.setText("冒用他人公司名义报价")
        tap(report.binding.titleBar.rightView)
        idleUntil { report.isFinishing }
        assertEquals("提交成功，请等待核实", toast())
        val row = Fixture.rows(server, "reports").single()
        // The row holds the reporter 11, the reported user 14 and the typed content, in that field
        // order.
        assertEquals(listOf("11", "14", "冒用他人公司名义报价"), listOf(row["userId"], row["jubao_userId"], row["jubao_content"]))
    }

    @Test
    fun d7_previewShowsTheImageOrSaysTheLoadFailed() {
        // The first URL serves an image, and the second one below serves nothing, so it must fail.
        val shown = preview(server.baseUrl() + "files/img1")
        // the served picture is 160 × 100 (the placeholder is square)
        idleUntil { shown.binding.photoView.drawable?.let { it.intrinsicWidth * 100 == it.intrinsicHeight * 160 } == true }
        settle()
        // A loaded image must leave no failure toast behind.
        assertNull(toast())
        preview(server.baseUrl() + "files/none")
        idleUntil { toast() != null }
        assertEquals("图片加载失败", toast())
    }

    /**
     * The Xiaomi registration result is logged after consent; the Huawei token reaches
     * HMSPushService as a started service; a data message is logged by that service; a
     * notification arrival is logged, and a clicked-through message starts SplashActivity.
     */
    @Test
    fun push_registeredAfterConsentAndTheHandlersTakeMessages() {
        settle()
        assertTrue(logged("onReceiveRegisterResult success"))
        // nextStartedService takes the earliest service start recorded on the application, which
        // is expected to be the token delivery.
        val tokenStart = shadowOf(app).nextStartedService
        assertEquals(HMSPushService::class.java.name, tokenStart.component?.className)
        // Runs the service with that same intent, so it logs the token the intent carries.
        Robolectric.buildService(HMSPushService::class.java, tokenStart).create().startCommand(0, 1)
        assertTrue(logged("register huawei hms push token = ${tokenStart.getStringExtra("token")}"))

        val data = Bundle().apply { putString("data", """{"orderNo":"D1001"}"""); putString("msgId", "m1") }
        val hms = Intent(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(app.packageName).putExtras(data)
        // The messaging-event intent must resolve to exactly one service in this package, or the
        // push kit could not deliver data messages to it.
        assertEquals(1, app.packageManager.queryIntentServices(hms, 0).size)
        Robolectric.buildService(HMSPushService::class.java, hms).create().startCommand(0, 2)
        assertTrue(logged("getData: {\"orderNo\":\"D1001\"}"))

        // isNotified marks the message as one shown in the notification bar.
        val message = MiPushMessage().apply { title = "新订单"; description = "您有一个新的销售订单"; isNotified = true }
        // The arrival broadcast is expected to reach the receiver's notification-arrived handler,
        // which logs it.
        app.sendBroadcast(Intent(PushMessageReceiver.ACTION_MESSAGE_ARRIVED).setPackage(app.packageName)
            .putExtra(PushMessageReceiver.KEY_MESSAGE, message))
        settle()
        assertTrue(logged("onNotificationMessageArrived"))
        // The receive broadcast with the same message is expected to open the app at
        // SplashActivity.
        app.sendBroadcast(Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.packageName)
            .putExtra(PushMessageReceiver.KEY_MESSAGE, message))
        settle()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Logs in through the login screen that tapping [opener] opens (a tab, or the conflict dialog's 重新登录). */
    private fun signIn(main: MainActivity, opener: View) {
        // The opener is either the tab item or the conflict dialog button, and the login screen it
        // starts is expected to have been started from main.
        tap(opener)
        val login = next<LoginActivity>(main)
        login.binding.etPhone.setText(COMPANY)
        login.binding.etPwd.setText("123456")
        // The checkbox is checked before login, or the tap would not sign in.
        login.binding.checkbox.isChecked = true
        tap(login.binding.tvLogin)
        // Waits until the login screen closes, then lets MainActivity handle the result, including
        // its chat login.
        idleUntil { login.isFinishing }
        frames()
    }

    /**
     * Checks that both the app and the chat client are signed out and that the conflict dialog is
     * showing.
     */
    private fun assertConflict() {
        frames()
        assertFalse(AppConfig.isLoggedIn)
        assertFalse(EMClient.getInstance().isLoggedIn)
        assertTrue(conflictDialog().isShowing)
    }

    /** The account-conflict dialog (a loading dialog of a late answer may show after it). */
    private fun conflictDialog() = ShadowDialog.getShownDialogs().last { "账号安全提示" in texts(it.window!!.decorView) }

    /**
     * Searches the dialog's views depth first and returns the first TextView whose text equals
     * text exactly; the !! fails the test if none matches.
     */
    private fun conflictDialogButton(text: String): View {
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(conflictDialog().window!!.decorView)!!
    }

    /** Does [block] signed in to the chat service as [user], then signs out. */
    private fun chatAs(user: String, block: () -> Unit) {
        // Signs out first, so the login as user replaces whichever account was signed in.
        EMClient.getInstance().logout(true)
        EMClient.getInstance().login(user, IM_PASSWORD, null)
        try { block() } finally { EMClient.getInstance().logout(true) }
    }

    /**
     * The contacts screen is started by the types screen, and next checks its class.
     */
    private fun openContacts(types: ContactsTypeActivity, row: View): ContactsActivity {
        tap(row)
        return next(types)
    }

    /**
     * Only rows that are laid out are children, so this reads the visible rows, each row's texts
     * trimmed.
     */
    private fun names(contacts: ContactsActivity): List<String> =
        (0 until contacts.binding.recyclerView.childCount).map { texts(contacts.binding.recyclerView.getChildAt(it)).trim() }

    /**
     * PreviewImgActivity.start needs an activity, so a bare caller issues the intent and the test
     * launches it.
     */
    private fun preview(url: String): PreviewImgActivity {
        val caller = caller()
        PreviewImgActivity.start(caller, url)
        return launch(PreviewImgActivity::class.java, started(caller))
    }

    /** A screen to start the screens nothing in the app starts from (their own start() needs an activity). */
    private fun caller() = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    /**
     * True if any captured log message contains text as a substring.
     */
    private fun logged(text: String) = ShadowLog.getLogs().any { text in it.msg }

    /**
     * Launches the screen that from last started and runs frames, so its first load is done before
     * it is used.
     */
    private inline fun <reified A : android.app.Activity> next(from: android.app.Activity): A {
        val intent = started(from)
        assertEquals(A::class.java.name, intent.component?.className)
        return launch(A::class.java, intent).also { frames() }
    }

    /** Taps [view] and opens the screen it starts at once: the list it hands over arrives 100 ms later. */
    private inline fun <reified A : android.app.Activity> tapTo(from: android.app.Activity, view: View): A {
        // Unlike tap, no frames runs after the click, so the new screen starts before the list the
        // screen hands over arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(view.performClick())
        return next(from)
    }

    /**
     * The 600 ms idle runs any delayed work first; performClick returns false when the view has no
     * click listener, which fails the test.
     */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue("not clickable: $view", view.performClick())
        frames()
    }

    /**
     * 30 steps of 20 ms give 600 ms of looper time plus about 300 ms of real time for background
     * threads.
     */
    private fun frames() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    companion object {
        /** The password MainActivity signs in to the chat service with. */
        const val IM_PASSWORD = "YOUR_IM_PASSWORD"
    }
}
