/*
 * Tests the app's request layer on its own, against a fresh in-process server per test that the
 * base-URL property points at, with the session cleared. Listener plays the screen side and
 * records the order of callbacks, while HttpCallback subclasses receive the parsed answer.
 * awaitMain pumps the main looper, because the callbacks are run there after OkHttp's threads get
 * the answer. The tests require the order start, success, finish on acceptance and start, error,
 * finish on refusal or a broken answer, with the refusal's message shown as a toast.
 */
package request

import android.os.Looper
import app.net.ApiCallback
import app.util.AppConfig
import app.vo.LoginInfo
import callback.HttpCallback
import model.ApiResult
import okhttp3.Call
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import toast.ToastUtils

@RunWith(RobolectricTestRunner::class)
class ApiRequestTest {

    private lateinit var server: StandInServer

    /** The screen side: records what it hears and toasts errors, as the base activity does. */
    private class Listener : ApiCallback<Any> {
        val events = ArrayList<String>()
        var error: Exception? = null
        override fun onStart(call: Call) { events += "start" }
        override fun onSuccess(result: Any) { events += "success" }
        /**
         * The refusal test compares this toast with the error message.
         */
        override fun onError(cause: Exception) { events += "error"; error = cause; ToastUtils.showError(cause.message) }
        override fun onFinish(call: Call) { events += "finish" }
    }

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port.
        server = StandInServer.start(0)
        System.setProperty("tengu.baseUrl", server.baseUrl())
        AppConfig.clear()
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that later tests do not reach a stopped server.
        System.clearProperty("tengu.baseUrl")
    }

    /**
     * Sleeps before each idle, and fails the test if done is still false after 10 s of real time.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("no answer in time", done())
    }

    private fun login(password: String, listener: Listener): ApiResult<LoginInfo>? {
        var result: ApiResult<LoginInfo>? = null
        ApiRequest(null).url("login/index")
            .params(mapOf("phone" to PHONE, "passWrod" to password))
            .execute(object : HttpCallback<ApiResult<LoginInfo>>(listener) {
                // super.onSucceed runs first so the listener still records success. result stays
                // null on refusal, which is what the refusal test checks.
                override fun onSucceed(answer: ApiResult<LoginInfo>?) {
                    super.onSucceed(answer)
                    result = answer
                }
            })
        // finish comes after either success or error, so waiting for it covers both outcomes.
        awaitMain { "finish" in listener.events }
        return result
    }

    @Test
    fun successDeliversTheParsedDataAndTheTokenGoesAlong() {
        val listener = Listener()
        val result = login(PASSWORD, listener)
        assertEquals(listOf("start", "success", "finish"), listener.events)
        val info = result!!.data
        assertNotNull(info.accessToken)
        assertTrue(info.menus!!.isNotEmpty())

        // with the session stored, a call that needs it is let through
        AppConfig.save(info)
        var name: String? = null
        // Uses the api/request form rather than url/params/execute. It needs the stored session,
        // and the wait never ends if data or phone comes back null.
        ApiRequest(null).api("my/get-myinfo").request(object : HttpCallback<ApiResult<LoginInfo?>>(null) {
            override fun onSuccess(result: ApiResult<LoginInfo?>) {
                name = result.data?.phone
            }
        })
        awaitMain { name != null }
        assertEquals(PHONE, name)
    }

    @Test
    fun refusalDeliversTheServersMessage() {
        val listener = Listener()
        val result = login("wrong-password", listener)
        assertEquals(null, result)
        assertEquals(listOf("start", "error", "finish"), listener.events)
        val message = listener.error!!.message!!
        // The message must be the server's own text: not blank, and not a line carrying the HTTP
        // status.
        assertTrue(message, message.isNotBlank() && !message.contains("HTTP"))
        assertEquals(message, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anAnswerCutOffWhileItsBodyIsReadEndsInAnError() {
        ServerSocket(0).use { socket ->
            thread {
                socket.accept().use {
                    val input = it.getInputStream().bufferedReader()
                    val length = generateSequence { input.readLine() }.takeWhile { line -> line.isNotEmpty() }
                        .last { line -> line.startsWith("Content-Length", ignoreCase = true) }.substringAfter(":").trim().toInt()
                    input.read(CharArray(length))
                    it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"code\":".toByteArray())
                }
            }
            // Replaces the address set in startServer; stopServer clears it afterwards.
            System.setProperty("tengu.baseUrl", "http://127.0.0.1:${socket.localPort}/")
            val listener = Listener()
            login(PASSWORD, listener)
            // A body cut off mid-read must end in error, not success, and finish must still
            // arrive.
            assertEquals(listOf("start", "error", "finish"), listener.events)
        }
    }

    companion object {
        const val PHONE = "13800000001"
        const val PASSWORD = "123456"
    }
}
