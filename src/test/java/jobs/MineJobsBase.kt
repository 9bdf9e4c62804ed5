/*
 * Gives the job tests their shared moves on Robolectric's paused main looper: taps that clear the
 * app's tap throttle before firing, rows taken from RecyclerViews laid out by hand, the text and
 * buttons of the latest dialog, direct server calls and copies of server tables. A test first
 * calls tab or mine to log in and reach a screen, then drives it through tap, next, row and press.
 * Every step that can post work ends by running the looper (later, settle or idleUntil), so the
 * asserts after it see the finished state. forgetLastTap runs before each test, so neither the
 * throttle's static timestamp nor recorded toasts carry over.
 */
package jobs

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.mian.MainActivity
import com.pelletro.tengu.ui.mian.MineFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickThrottle
import callback.HttpCallback
import model.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import request.ApiRequest
import testutil.AppTest
import java.time.Duration

/** What the recruitment and 我的 job tests share: taps, rows, dialogs, the server's tables. */
abstract class MineJobsBase : AppTest() {

    /** The tap throttle is process-wide and each test's clock starts again: forget the last test's tap. */
    @Before
    fun forgetLastTap() {
        // The static field is set to half of Long.MIN_VALUE, so now minus it stays far above any
        // throttle window without overflowing, which subtracting from Long.MIN_VALUE itself would
        // do.
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // Clears recorded toasts, so toast() sees only this test's toasts.
        ShadowToast.reset()
    }

    /**
     * Null when no toast has been shown since the last reset.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Moves the paused main looper's clock forward by ms and runs everything due by then, so
     * delayed posts fire; the default is 100 ms.
     */
    fun later(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A user's tap (past the app's 500 ms rapid-tap filter); then the server answers. */
    fun tap(view: View) {
        // Moving the clock 600 ms keeps a second tap in the same test from landing inside the 500
        // ms window and being dropped.
        later(600)
        assertTrue("not shown: $view", view.isShown)
        // performClick returns false when the view has no click listener, so a view that looks
        // tappable but does nothing fails here.
        assertTrue("not clickable: $view", view.performClick())
        settle()
    }

    /** Starts the screen [from] started last, with the intent it built, checking it is an [A]. */
    inline fun <reified A : Activity> next(from: Activity): A {
        // Checking the class name makes a wrong navigation fail with a clear message rather than
        // somewhere inside the launched screen.
        val intent = started(from)
        assertEquals(A::class.java.name, intent.component!!.className)
        return launch(A::class.java, intent)
    }

    /** A row of a list, laid out. */
    fun row(list: RecyclerView, position: Int): View {
        // Idles first so pending adapter updates reach the list before it is laid out.
        later()
        // Measuring and laying out by hand binds the view holders. The height is only capped, so a
        // position whose row falls below the cap has no holder, and the !! below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Lays the list out again for every position, so each string is that row's texts() at the time
     * it was read.
     */
    fun rows(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map { texts(row(list, it)) }

    /** What the popup shown last says. */
    fun dialogText(): String = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** Taps the button labelled [label] in the popup shown last. */
    fun press(label: String) = tap(find(ShadowDialog.getLatestDialog().window!!.decorView, label))

    fun find(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        // runCatching swallows the AssertionError from a child subtree that lacks the text, so the
        // search moves on to the next child. The return inside it is non-local because runCatching
        // is inline, so the first match ends find at once. Matching is on the whole text of a
        // shown TextView.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        throw AssertionError("no \"$text\" shown")
    }

    /** Copies of a server table's rows (its classes are the server's own: read through reflection). */
    @Suppress("UNCHECKED_CAST")
    fun table(name: String): List<Map<String, Any?>> {
        val store = server.store()
        // Reads under the store's own monitor, so the copy is never taken while another holder of
        // that lock is changing it.
        synchronized(store) {
            // Tables are reached through the store's method t(String) by reflection.
            val t = store.javaClass.getMethod("t", String::class.java).invoke(store, name)
            val rows = t.javaClass.getDeclaredField("rows").apply { isAccessible = true }.get(t) as Map<String, Map<String, Any?>>
            // Each row is copied into a new HashMap, so later server edits don't change what the
            // test holds. The values inside are shared, not copied.
            return rows.values.map { HashMap(it) }
        }
    }

    /** Calls the server as the account logged in; the data, or the refusal's message. */
    fun call(url: String, vararg params: Pair<String, Any>): Any? {
        var done = false
        var out: Any? = null
        // The params become one map, so a repeated key keeps its last value.
        ApiRequest(null).url(url).params(mapOf(*params)).execute(object : HttpCallback<ApiResult<Any>>(null) {
            override fun onSuccess(result: ApiResult<Any>) { out = result.data; done = true }
            // A refusal yields the exception's message instead of data, so a caller that casts the
            // result to a Map or List fails with a ClassCastException.
            override fun onFail(e: Exception) { out = e.message; done = true }
        })
        // Returns only after one of the two callbacks has set done.
        idleUntil { done }
        return out
    }

    /** Logs in, starts the main screen and opens its tab [item] (the fragment tagged "fragment[position]"). */
    fun <F : Fragment> tab(phone: String, item: Int, position: Int): Pair<ActivityController<MainActivity>, F> {
        login(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Lets the first loads finish before switching tabs.
        settle()
        main.get().binding.navigationView.selectedItemId = item
        // Runs the posted tab switch so its fragment is attached before it is looked up by tag.
        settle()
        // The tag is "fragment" plus position; for example, mine passes 3 and finds "fragment3".
        // The cast is unchecked, so a wrong F surfaces only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return main to main.get().supportFragmentManager.findFragmentByTag("fragment$position") as F
    }

    /** Logs in, starts the main screen and opens its 我的 tab. */
    fun mine(phone: String): Pair<ActivityController<MainActivity>, MineFragment> = tab(phone, R.id.item3, 3)

    /** A small PNG of one colour, as a picked image. */
    fun image(name: String, rgb: Int): File {
        // Written to the app's cache directory; the same name overwrites the file from an earlier
        // call.
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, name)
        val img = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        // Every pixel of the 8×8 image gets the one colour, so images of different colours give
        // different bytes. The tests compare those bytes after an upload.
        for (x in 0 until 8) for (y in 0 until 8) img.setRGB(x, y, rgb)
        ImageIO.write(img, "png", file)
        return file
    }
}
