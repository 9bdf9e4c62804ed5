/*
 * Holds the shared steps for the job tests on a Robolectric test base: server-side order progress,
 * synchronous API calls, and user-like taps, typing and lookups. `order` moves a purchase through
 * its states by calling the server as each actor in turn and leaves company A logged in, so tests
 * go on as the company. Every server call goes through `call`, which runs the app's own request
 * class and idles the main looper until the callback answers. UI steps always advance the shadow
 * main looper's clock. `tap` also moves the clock 600 ms ahead first, so consecutive taps are
 * never swallowed by the app's rapid-tap filter.
 */
package jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import callback.HttpCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hjq.bar.TitleBar
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.mian.MainActivity
import java.time.Duration
import java.time.LocalDate
import model.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import request.ApiRequest
import server.Fixture
import testutil.AppTest

/**
 * Steps shared by the sales, warehouse and production job tests: orders moved along through the server
 * as their actors would (a personal buyer orders 不锈钢法兰 from company A on the home tab, A confirms, produces and
 * ships it), and taps, rows and popups as a user meets them.
 */
abstract class SalesJobsBase : AppTest() {

    /** A personal buyer's home-tab purchase of [number] 不锈钢法兰 DN50 (35 each) from company A, moved on to [state]; company A is logged in after. */
    fun order(state: Int = 1000, number: Int = 10): String {
        // The buyer places the order, and the company carries out every later step.
        login(PERSONAL)
        // The product bag fields are separated by vertical bars. `number` goes into the third
        // field, so order(number = 30) orders 30 pieces.
        val no = call("company/caigou-order/xiadan2", "comId" to "1", "productBag" to "41|DN50|$number|",
            "sendDate" to LocalDate.now().plusDays(7).toString(), "dest_address" to "杭州市西湖区文三路1号").data as String
        login(COMPANY)
        // Each step runs only when `state` reaches its threshold. order(1003) makes the three
        // company calls and skips shipping, and the default 1000 leaves a fresh order.
        if (state >= 1001) ok(call("company/xiaoshou-order/jiedan-v11", "orderNo" to no))
        // The production task is found by the order number again on each step, so it must already
        // exist once the order is accepted.
        if (state >= 1002) ok(call("company/plant/zuo-renwu", "id" to task(no)))
        if (state >= 1003) ok(call("company/plant/confirm-complete", "id" to task(no), "productBag" to "不锈钢法兰|$number;"))
        // Shipping goes to driver 13, with the order's full quantity at 35 each.
        if (state >= 1004) ship(no, "13", "不锈钢法兰|DN50|$number|件|35;")
        return no
    }

    fun ship(no: String, driverId: String, bag: String) = ok(call("company/caiku/fahuo-v11", "orderNo" to no, "dest_name" to "李小明",
        "dest_address" to "杭州市西湖区文三路1号", "dest_contact_phone" to "13800000002", "src_name" to "腾谷机械制造有限公司",
        "src_address" to "浙江省杭州市余杭区工业路1号", "src_contact_name" to "王经理", "src_contact_phone" to "13800000001",
        "driverId" to driverId, "productBag" to bag))

    /**
     * Throws a cast error if the fixture has no task for the order.
     */
    fun task(no: String) = Fixture.task(server, no)["id"] as String

    fun state(no: String) = Fixture.order(server, no)["state"]

    /** Calls the server with the app's request as the logged-in account; the answer, or the refusal as message. */
    fun call(url: String, vararg params: Pair<String, Any>): ApiResult<Any> {
        var out: ApiResult<Any>? = null
        // Builds the app's request with a null owner and collects the single result through the
        // callback.
        ApiRequest(null).url(url).params(mapOf(*params)).execute(object : HttpCallback<ApiResult<Any>>(null) {
            override fun onSuccess(result: ApiResult<Any>) { out = result }
            // A failure is turned into a code-0 result that carries the exception message, so `ok`
            // fails and shows that message.
            override fun onError(cause: Exception) { out = ApiResult(0, cause.message, null) }
        })
        // Blocks until one of the callbacks has run, since the request answers through the looper.
        idleUntil { out != null }
        return out!!
    }

    /**
     * The server's message is the assertion text, so a refused step names its reason.
     */
    fun ok(result: ApiResult<Any>) = assertEquals(result.message, 200, result.code)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun later(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Taps as a user does (past the app's 500 ms rapid-tap filter), lets the server answer, then lets [after] ms pass;
     * with [after] 0 the clock stands still (the next screen must start before an event the tap posts with a delay).
     */
    fun tap(view: View, after: Long = 100) {
        // Moves the clock 600 ms first, past the 500 ms filter, so a tap right after another one
        // is not dropped.
        later(600)
        // A hidden or disabled view fails here rather than being clicked silently.
        assertTrue("not shown or disabled: $view", view.isShown && view.isEnabled)
        // `performClick` returns false when no click listener is set.
        assertTrue("not clickable: $view", view.performClick())
        // `idle()` runs only the tasks due now, without moving the clock forward.
        if (after == 0L) return shadowOf(Looper.getMainLooper()).idle()
        settle()
        later(after)
    }

    /** Focuses a field and types into it. */
    fun type(field: EditText, text: String) {
        // The field takes focus before the text changes, as it would when a user types into it.
        field.requestFocus()
        field.setText(text)
        later()
    }

    /** Logs in, opens the main screen's tab [item] (page [position]) and taps its view [tile]: the main screen. */
    fun fromTab(phone: String, item: Int, position: Int, tile: Int): Activity {
        login(phone)
        val main = launch(MainActivity::class.java)
        // Selecting the item switches the fragment. `later()` lets the transaction run, so the
        // fragment tagged fragment$position can be found.
        main.v<BottomNavigationView>(R.id.navigationView).selectedItemId = item
        later()
        tap(main.supportFragmentManager.findFragmentByTag("fragment$position")!!.requireView().v(tile))
        return main
    }

    /** Starts the screen [from] started last, with its intent, checking it is of type [A]. */
    inline fun <reified A : Activity> next(from: Activity): A {
        val intent = started(from)
        // Compares class names, so a wrong screen fails before it is launched.
        assertEquals(A::class.java.name, intent.component!!.className)
        // The same intent is used for the launch, so the started screen receives the extras the
        // tap put in.
        return launch(A::class.java, intent)
    }

    fun rightView(activity: Activity): View = activity.v<TitleBar>(R.id.titleBar).rightView

    fun <V : View> View.v(id: Int): V = findViewById<V>(id)!!

    fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!

    fun list(activity: Activity): RecyclerView = activity.v(R.id.recyclerView)

    /** The list of the view pager's page [i] (tabbed screens: a fragment per page). */
    fun page(activity: FragmentActivity, i: Int): View {
        // Setting the page makes ViewPager2 create its fragment. ViewPager2's fragment adapter
        // tags that fragment "f" plus the item id, which is what the lookup at 308 depends on.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager)!!.currentItem = i
        settle()
        later()
        return activity.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
    }

    fun row(activity: Activity, position: Int): View = row(list(activity), position)

    /** A row of a list, laid out. */
    fun row(list: RecyclerView, position: Int): View {
        later()
        // The list is measured 1080 wide and at most 4000 tall, so only rows that fit in that
        // height get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Throws when the position is out of range or was not laid out.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun popupText(): String = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** Taps the button labelled [label] of the dialog shown last. */
    fun press(label: String = "确认") = tap(find(ShadowDialog.getLatestDialog().window!!.decorView, label))

    fun find(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text) return root
        // A depth-first search in child order. `runCatching` drops a child's failure and goes on
        // to the next one, and the first match returns out of the whole search.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        // Reached when neither this view nor any of its children matches.
        throw AssertionError("no \"$text\" shown")
    }

    /** The popup of this type shown in the window. */
    fun <P : View> popup(root: View, type: Class<P>): P {
        if (type.isInstance(root)) return type.cast(root)!!
        // The same search as `find`, matching by class instead of by text.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return popup(root.getChildAt(i), type) }
        throw AssertionError("no ${type.simpleName} shown")
    }
}
