package jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.util.ClickThrottle
import com.hjq.bar.TitleBar
import com.luck.picture.lib.utils.DoubleUtils
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.mian.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Store
import testutil.AppTest

/** What the catalogue and organisation job tests share: taps, list rows, popups, the server's tables. */
abstract class CatalogueOrgJobs : AppTest() {

    /**
     * The clock starts at the same time in every test while the app's rapid-tap filters (ClickThrottle, the picker's
     * DoubleUtils) keep the last tap's time across tests: each test starts with them cleared.
     */
    @Before
    fun earlierTapsForgotten() {
        for ((type, start) in listOf(ClickThrottle::class.java to Long.MIN_VALUE / 2, DoubleUtils::class.java to 0L))
            type.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, start)
    }

    /** Logs in as [phone], opens the 应用 tab of the main screen and taps a tile: the intent it starts. */
    fun fromTile(tile: Int, screen: Class<out Activity>, phone: String = COMPANY): Intent {
        login(phone)
        val main = launch(MainActivity::class.java)
        main.view<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.item2
        later()
        tap(main.view(tile))
        val intent = started(main)
        assertEquals(screen.name, intent.component!!.className)
        return intent
    }

    /** Starts the screen [from] started last, with its intent. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> next(from: Activity): A {
        val intent = started(from)
        return launch(Class.forName(intent.component!!.className) as Class<A>, intent)
    }

    fun later(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Taps a view as a user does, past the app's rapid-tap filter, and lets the server answer; then lets [after] ms
     * pass (0 where the next screen must start before an event the tap posts with a delay).
     */
    fun tap(view: View, after: Long = 100) {
        later(600)
        assertTrue("not clickable: $view", view.performClick())
        settle()
        later(after)
    }

    /** Pulls [activity]'s list down to reload it, and lets the server answer. */
    fun pullToRefresh(activity: Activity) {
        activity.view<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        settle()
        later(1000)
    }

    fun longPress(view: View) {
        later(600)
        assertTrue(view.performLongClick())
        later()
    }

    fun <V : View> Activity.view(id: Int): V = findViewById<V>(id)!!
    fun <V : View> View.view(id: Int): V = findViewById<V>(id)!!
    fun <V : View> android.app.Dialog.view(id: Int): V = findViewById<V>(id)!!

    fun rightView(activity: Activity): View = activity.view<TitleBar>(R.id.titleBar).rightView

    fun list(activity: Activity): RecyclerView = activity.view(R.id.recyclerView)

    /** A row of a list, laid out. */
    fun row(list: RecyclerView, position: Int): View {
        later()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row showing [text]. */
    fun row(list: RecyclerView, text: String): View =
        (0 until list.adapter!!.itemCount).map { row(list, it) }.first { texts(it).contains(text) }

    /** The names a list shows, in order. */
    fun names(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map { texts(row(list, it)).trim() }

    /** Taps the button of the popup shown last. */
    fun confirm(button: String = "确认") = tap(find(ShadowDialog.getLatestDialog().window!!.decorView, button))

    fun popupText(): String = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    fun find(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        throw AssertionError("no \"$text\" shown")
    }

    /** The rows of a server table, copied (the store's tables are package-private: read by reflection). */
    @Suppress("UNCHECKED_CAST")
    fun rows(table: String): List<Map<String, Any?>> {
        val store = server.store()
        synchronized(store) {
            val t = Store::class.java.getMethod("t", String::class.java).invoke(store, table)
            val rows = t.javaClass.getDeclaredField("rows").apply { isAccessible = true }.get(t) as Map<String, Map<String, Any?>>
            return rows.values.map { LinkedHashMap(it) }
        }
    }

    fun row(table: String, id: String): Map<String, Any?>? = rows(table).firstOrNull { it["id"].toString() == id }
}
