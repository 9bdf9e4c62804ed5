/*
 * Starts the app the way a launcher would. The launch intent comes from the package manager and
 * its component class is loaded by name, so the test follows whichever activity the manifest marks
 * as the entry rather than naming it. It prints the consent dialog's texts, accepts, and waits 800
 * ms of looper time for the next intent, which must name MainActivity. It then launches that
 * screen and prints it along with any other dialog now showing.
 */
package start

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.mian.MainActivity
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.AppTest

/**
 * The app as a user starts it (the README's start, job A1): a fresh install is launched through the manifest's
 * LAUNCHER intent against the stand-in server; the screen's texts are printed, the agreement is accepted, and
 * the main screen opens and is printed too.
 */
class AppStartTest : AppTest() {

    @Test
    fun launchesTheAppAgreesAndOpensTheMainScreen() {
        MMKV.mmkvWithID("common_param").removeValueForKey("login_isAgree") // a fresh install: no consent yet
        val app = ApplicationProvider.getApplicationContext<Context>()
        // !! fails the test if the manifest declares no launcher entry.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = launch(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

        val dialog = ShadowDialog.getLatestDialog()
        println("==== ${splash.javaClass.simpleName} (stand-in server at ${server.baseUrl()}) shows:")
        println(texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertTrue(MMKV.mmkvWithID("common_param").decodeBool("login_isAgree"))

        // The splash starts the next screen only after a delay, so the clock is moved forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val next = started(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = launch(MainActivity::class.java, next)
        println("==== then ${main.javaClass.simpleName} shows:")
        println(texts(main.window.decorView))
        // Leaves out the consent dialog itself and any hidden dialog, so only a different dialog
        // still on screen is printed.
        ShadowDialog.getLatestDialog().takeIf { it !== dialog && it.isShowing }
            ?.let { println("==== over it, a dialog:\n" + texts(it.window!!.decorView)) }
        println("(log in with 13800000001 / 123456: company account holding every menu)")
    }
}
